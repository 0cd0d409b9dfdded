package app.device.data

import com.quamenix.data.devices.entity.Devices
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * デバイス認証 API のリポジトリ向けインターフェース。
 *
 * 認証トークン取得やログイン情報の更新など、外部 API を介した処理を公開する。
 */
interface DeviceAuthApi {

    /**
     * デバイスのログイン情報を更新する。
     *
     * @param deviceHash デバイス識別ハッシュ
     * @param loginHash 新しいログインハッシュ
     * @param oldLoginHash 更新対象の既存ログインハッシュ
     */
    fun updateLoginHash(
        deviceHash: String,
        loginHash: String,
        oldLoginHash: String
    ): Completable

    /**
     * 認証トークンを取得する。
     *
     * @param deviceHash デバイス識別ハッシュ
     * @param loginHash ログインハッシュ
     */
    fun authenticate(deviceHash: String, loginHash: String): Single<Devices>
}

package app.drateLix

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * ライブステーションバナー設定情報リポジトリクラスのインターフェース
 */
interface DrateLixRepository<DrateLixT : Any> {
    /**
     * ライブステーションバナー設定情報をストリームする
     */
    fun observeBanner(): Observable<DrateLixT>

    /**
     * ライブステーションバナー設定情報を取得する
     */
    fun fetchBanner(): Completable
}

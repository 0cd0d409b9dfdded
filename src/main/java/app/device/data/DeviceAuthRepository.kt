/*
 * Resolves the member id for the session by authenticating the device with the server. It chooses
 * between first-time registration, migration from the old account store and refresh of stored
 * hashes. Results are written to newPreferences through small RxJava functions and consumers that
 * receive this repository, and the last resolved value is cached in memory. Hashes come from
 * computeHash, built from channelKey, the device id and the device name.
 */
package app.device.data

import app.preferences.getDeviceHash
import app.preferences.getLoginHash
import app.preferences.getMemberId
import app.preferences.isAdobeTarget
import app.preferences.isCampaignActive
import app.preferences.AccountPreferencesReader
import app.preferences.OtherAccountPreferences
import app.preferences.SettingsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import okio.ByteString.Companion.encodeUtf8

/**
 * デバイス認証を担当するリポジトリ。
 *
 * 提供する主な責務:
 * - ログイン/デバイスハッシュの取得・更新
 * - トークン更新時のハッシュ生成と保存
 */
class DeviceAuthRepository(
    val deviceNameProvider: DeviceInfoSource,
    val remote: DeviceAuthApi,
    val loginHashProvider: DeviceIdSource,
    val newPreferences: SettingsStore,
    val oldAccountPreferences: OtherAccountPreferences,
    val channelKey: String
) : SessionStateSource {

    /** The account store the old preferences are moved into, and those old preferences. */
    val appDatabaseFactory: SettingsStore get() = newPreferences
    val accountPreferencesDataManager: OtherAccountPreferences get() = oldAccountPreferences

    /**
     * Holds the last value emitted by observeToken, set by LoginHashSaver. While it is null, the
     * next non-refresh call resolves again.
     */
    var cachedLoginHash: String? = null

    /** The preferences the login hash is saved in. */
    val loginHashStore: SettingsStore
        get() = newPreferences

    /**
     * Only clears the in-memory cache; stored preferences are untouched.
     */
    override fun observeState(): Completable = Completable.fromAction { cachedLoginHash = null }

    /**
     * Emits a freshly computed device hash on each subscription.
     */
    override fun observeErrors(): Single<String> = Single.fromCallable { computeHash(null) }

    /**
     * True when a login hash is stored in newPreferences.
     */
    override fun observeUpdates(): Single<Boolean> = Single.fromCallable {
        newPreferences.getLoginHash() != null
    }

    override fun observeToken(refresh: Boolean): Single<String> {
        // The branch conditions are checked when resolver is called, not on subscription, and the
        // first matching branch wins.
        val resolver: (Boolean) -> Single<String> = { force ->
            val memberId: Single<String> = if (newPreferences.isAdobeTarget()) {
                // For the first two flags no authentication happens and an empty string is
                // emitted, which is still cached below.
                Single.just("")
            } else if (newPreferences.isCampaignActive()) {
                Single.just("")
            } else if (newPreferences.isRegistered()) {
                // A registered user whose old store is already cleared just authenticates.
                // Otherwise the old store's hashes are migrated, a new device hash is used when
                // needsNewDeviceHash is true, and the old store is cleared only after success.
                if (oldAccountPreferences.isCleared()) {
                    fetchHashes()
                } else {
                    updateAuth(oldAccountPreferences, oldAccountPreferences.needsNewDeviceHash())
                        .doOnComplete { oldAccountPreferences.clear() }
                        .andThen(Single.fromCallable { newPreferences.getMemberId() })
                }
            } else if (force) {
                fetchHashes()
            } else {
                // Unregistered and not forced: the pair (both hashes stored, login hash stored)
                // goes to AuthUpdateDecider, and the stored member id is then read.
                Singles.zip(
                    Single.fromCallable {
                        newPreferences.getLoginHash() != null && newPreferences.getDeviceHash() != null
                    },
                    Single.fromCallable { newPreferences.getLoginHash() != null }
                )
                    .flatMapCompletable(AuthUpdateDecider(this))
                    .andThen(Single.fromCallable { newPreferences.getMemberId() })
            }
            memberId.doOnSuccess(LoginHashSaver(this))
        }
        return if (refresh) {
            resolver(true)
        } else {
            // A cached value skips any network call; refresh bypasses the cache.
            cachedLoginHash?.let { Single.just(it) } ?: resolver(false)
        }
    }

    /**
     * 保存済みのログイン/デバイスハッシュ (なければ新たに生成したもの) で認証し、会員 ID を返す。
     */
    fun fetchHashes(): Single<String> {
        val hashes: Single<Pair<String, String>> = run {
            val loginHash = newPreferences.getLoginHash()
            val deviceHash = newPreferences.getDeviceHash()
            // Stored hashes are reused only if both exist. If either is missing, both are
            // regenerated: the login hash from the device id and the device hash from computeHash.
            if (loginHash != null && deviceHash != null) {
                Single.just(loginHash to deviceHash)
            } else {
                Single.fromCallable {
                    Pair(loginHashProvider.getDeviceId(), computeHash(null))
                }
            }
        }
        return withHashes(hashes)
    }

    /**
     * Authenticates with the given pair, saves the member id, sub and both hashes through
     * TmpDataSaver, and emits the member id.
     */
    fun withHashes(hashes: Single<Pair<String, String>>): Single<String> =
        hashes.flatMap(AuthHashesMapper(this))
            .doOnSuccess(TmpDataSaver(this))
            .map(MemberIdExtractor.instance)

    /**
     * Carries the hashes used in one authentication together with the member id and sub it
     * returned.
     */
    data class TmpData(
        val loginHash: String,
        val deviceHash: String,
        val memberId: String,
        val sub: String
    )

    /**
     * ログイン済みユーザーのハッシュを更新してサーバー側に通知する。
     */
    fun updateAuth(p: AccountPreferencesReader, forceUpdate: Boolean): Completable =
        Single.fromCallable { Pair(loginHashProvider.getDeviceId(), computeHash(null)) }
            .flatMap(AuthCheckFlow(this, p, forceUpdate))
            .doOnSuccess(AuthResultSaver(this))
            .ignoreElement()

    /**
     * Example: with channelKey "k", previous null, device id "id" and device name "nm", the UTF-8
     * text "kidnm" is hashed with SHA-256 and the 32 bytes are encoded as URL-safe Base64. A
     * non-null previous replaces the device id.
     */
    fun computeHash(previous: String?): String {
        val deviceName = deviceNameProvider.getDeviceName()
        return channelKey.plus(previous ?: loginHashProvider.getDeviceId())
            .plus(deviceName)
            .encodeUtf8()
            .sha256()
            .base64Url()
    }
}

package payment2

/**
 * Screen state for the payment views, from loading through error.
 */
enum class ViewMode {
    MODE_LOADING, // Loading表示すべきモード(未取得)
    MODE_PAYMENT_FEATURE_DISABLE, // uqpayアカウントが利用可能でないモード
    MODE_LOGIN, // ログインが必要なモード
    MODE_REGISTER, // 登録からはじめるべきモード
    MODE_ERROR, // 不明なエラー
    MODE_NORMAL
}

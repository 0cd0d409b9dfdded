package app.search.mapper

/**
 * Kinds of suggestion entries, covering keywords, history and categories.
 */
enum class SuggestType {

    /** 通常ワード */
    Keyword,

    /** 履歴ワード */
    HistoryKeyword,

    /** 履歴カテゴリ */
    HistoryCategory,

    /** Category */
    Category,

    /** 支援カテゴリ */
    SuggestCategory,

    /**  その他 **/
    Other
}

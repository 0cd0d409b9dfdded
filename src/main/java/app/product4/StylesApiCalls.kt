package app.product4

// The call form (offset before limit) in which ProductDataSource3 reads the styles endpoints.
fun StylesApi.getStylesKey(region: String, locale: String, productId: String, departmentIds: String?, offset: Int, limit: Int, type: String) =
    fetchStylesWithDepartments(region, locale, productId, departmentIds, limit, offset, type)

fun StylesApi.fetchStyle(region: String, locale: String, productId: String, offset: Int, limit: Int, type: String) =
    fetchStyles(region, locale, productId, limit, offset, type)

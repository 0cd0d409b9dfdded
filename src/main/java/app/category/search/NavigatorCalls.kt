package app.category.search

import navigation.Navigator

/** Opens [url] in the web screen with [title] as its heading, in the order the category screens pass them. */
fun Navigator.openUrl(title: String?, url: String) = openUrl(url, title)

package app.favorite

/*
 * The collection-style calls the favorite repositories make on a FavoriteStorage; each is the
 * storage's own batch operation.
 */

fun FavoriteStorage.getAll(): List<String> = loadFavoriteIds()

fun FavoriteStorage.clear() = clearFavorites()

fun FavoriteStorage.addAll(l2Ids: Collection<String>) = addFavoriteIds(ArrayList(l2Ids))

fun FavoriteStorage.removeAll(l2Ids: Collection<String>) = removeFavoriteIds(ArrayList(l2Ids))

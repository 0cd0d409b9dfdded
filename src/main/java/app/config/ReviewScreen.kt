package app.config

/**
 * A site whose product detail shows the review title above the rating row (ReviewItemBinding
 * shows it while the view model's site is one).
 */
interface ReviewScreen

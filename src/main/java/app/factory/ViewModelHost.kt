package app.factory

/**
 * Marks a screen whose members (its view model factory among them) are injected when it attaches;
 * the activity and fragment lifecycle callbacks check for it next to FragmentInjectable.
 */
interface ViewModelHost

package app.config

import com.google.android.material.snackbar.Snackbar

/**
 * Adds the fixed offset plus [snackbarMargin] to this snackbar's bottom margin.
 */
fun Snackbar.applySnackbarMargin(snackbarMargin: Int) = applySnackbarMargin(this, snackbarMargin)

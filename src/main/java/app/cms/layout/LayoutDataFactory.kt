package app.cms.layout

// Defers building the layout data until the returned function is invoked
fun createButtonWithModalData(source: ButtonWithModalLayoutData) = {
    ButtonWithModalLayoutData(
        type = source.type,
        buttonLabel = source.buttonLabel,
        modalTitle = source.modalTitle,
        modalContents = source.modalContents,
        gaCategory = source.gaCategory,
        gaLabel = source.gaLabel,
        contentCardER = source.contentCardER
    )
}

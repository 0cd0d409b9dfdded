package app.checkout2

/** The store mode screen installs the QR scan callback under this name. */
internal typealias ScanEventHandler = QrScanCallback

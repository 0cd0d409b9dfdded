package app.function

// Marker interface
interface Marker<T>

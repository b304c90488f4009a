package callbacks

/** A no-argument callback (e.g. run after a layer row has been dragged); callers invoke it and ignore the result. */
interface BindingSupplier : () -> Unit

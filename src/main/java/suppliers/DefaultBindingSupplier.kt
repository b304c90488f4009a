package suppliers

import callbacks.BindingSupplier

/** The no-argument callback a caller hands in (e.g. the layer list's drag-released callback). */
interface DefaultBindingSupplier : BindingSupplier

package imagefilter

import nl.d_2

/**
 * Filter of the preview's "auto light" adjust. It draws nothing itself (no adjuster takes it): the
 * light comes from the server's retouched layer, which the view model blends in at the slider's alpha.
 */
class AutoLightFilter : d_2()

package unnamed

/** The dp-to-px converter under the name its callers import. */
typealias DensityConverter = DensityUtils.DensityConverter

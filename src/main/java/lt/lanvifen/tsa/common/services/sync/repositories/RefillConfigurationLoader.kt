/*
 * Loads the refill configuration from brandTierApi and converts the raw response through
 * RefillConfiguration.from, with no caching.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import lt.lanvifen.tsa.common.data_models.pildyk.RefillConfiguration

internal suspend fun RefillRepository.loadRefillConfiguration(): RefillConfiguration =
	brandTierApi.loadRefillConfiguration()
		.let(RefillConfiguration.Companion::from)

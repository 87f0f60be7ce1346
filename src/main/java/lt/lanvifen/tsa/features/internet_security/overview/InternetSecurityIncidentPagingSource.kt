/*
 * Pages a user's security incidents from the repository using offset keys: each key is a start
 * index, pages step by load size, and an empty page ends the list.
 */
package lt.lanvifen.tsa.features.internet_security.overview

import androidx.paging.PagingSource
import androidx.paging.PagingState

import lt.lanvifen.tsa.common.data_models.security.Incident
import lt.lanvifen.tsa.common.network.NetworkErrorHandler
import lt.lanvifen.tsa.common.services.sync.repositories.InternetSecurityRepository

class InternetSecurityIncidentPagingSource(
	private val repo: InternetSecurityRepository,
	private val type: InternetSecurityOverviewType,
	private val accountNo: String,
	private val msisdn: String,
	private val networkErrorHandler: NetworkErrorHandler,
) : PagingSource<Int, Incident>() {

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Incident> {
		return try {
			// With no key on the first load, paging starts at offset 0; with load size 20, a
			// non-empty page at 40 gives prevKey 20 and nextKey 60.
			val start = params.key ?: 0
			val incidentsPage = repo.getUserIncidents(accountNo, msisdn, start, params.loadSize, type)
			LoadResult.Page(
				data = incidentsPage.incidents,
				prevKey = if (start == 0) null else start - params.loadSize,
				nextKey = if (incidentsPage.incidents.isNotEmpty()) start + params.loadSize else null
			)
		} catch (e: Exception) {
			// Any failure becomes an error result built by the network error handler.
			LoadResult.Error(networkErrorHandler.parseError(e))
		}
	}

	override fun getRefreshKey(state: PagingState<Int, Incident>): Int? {
		return null
	}
}

/*
 * Loads the active account's statistics and passes them to the attached view, filtered by a
 * selected stats type and roaming type that the presenter keeps between calls. Each change method
 * updates one filter and reloads, the default method resets both, and a STATISTICS data-change
 * event reloads with the current filters. Every load reads from the repository on the io
 * scheduler, delivers on the ui scheduler, and registers its subscription in
 * compositeDisposableSubscriptions.
 */
package lt.lanvifen.tsa.features.statistics

import timber.log.Timber
import lt.telnolor.pildyk_main.storage.AppStorage
import lt.lanvifen.storage.cache.CachePolicy
import lt.lanvifen.tsa.common.data_models.statistics.Statistic
import lt.lanvifen.tsa.common.data_models.statistics.StatsRoamingType
import lt.lanvifen.tsa.common.data_models.statistics.StatsType
import lt.lanvifen.tsa.common.presenters.AppViewPresenter
import lt.lanvifen.tsa.common.services.sync.SyncObservableController
import lt.lanvifen.tsa.common.services.sync.repositories.StatisticsRepository
import lt.lanvifen.tsa.common.storage.DataType
import lt.lanvifen.tsa.common.utils.UserService
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider

class StatisticsScreenPresenterImpl(
		private val statisticsRepository: StatisticsRepository,
		private val schedulerProvider: SchedulerProvider,
		private val userService: UserService,
		private val appStorage: AppStorage,
		syncObservableController: SyncObservableController
) : AppViewPresenter<StatisticsScreenView>(syncObservableController), StatisticsScreenPresenter {

	private var statsType: StatsType =
			DEFAULT_STATS_TYPE
	private var statsRoamingType: StatsRoamingType =
			DEFAULT_STATS_ROAMING_TYPE

	override fun init() {
		// When a parent number is stored, it is shown with a fixed country prefix added before
		// formatting.
		appStorage.parentNumber?.let { slaveNumber ->
			view?.showSlaveNumberInfo(Utils.formatPhoneNumberToDisplay("+370$slaveNumber"))
		}
	}

	override fun changeStatsType(statsType: StatsType) {
		this.statsType = statsType
		loadStatistics(statsType, statsRoamingType)
	}

	override fun changeStatsRoamingType(statsRoamingType: StatsRoamingType) {
		this.statsRoamingType = statsRoamingType
		loadStatistics(statsType, statsRoamingType)
	}

	override fun loadStatisticsDefault() {
		statsType = DEFAULT_STATS_TYPE
		statsRoamingType =
				DEFAULT_STATS_ROAMING_TYPE
		loadStatistics(statsType, statsRoamingType)
	}

	private fun loadStatistics(statsType: StatsType, statsRoamingType: StatsRoamingType) {
		// Loads nothing when no view is attached. The local copy means the callbacks below update
		// the view that was attached at call time.
		val view = view ?: return
		// Both `!!` calls throw before anything is subscribed if there is no active account number
		// or msisdn.
		compositeDisposableSubscriptions.add(
				statisticsRepository.getStatistics(
						accountNo = userService.getActiveAccountNo()!!,
						msisdn = userService.getActiveMsisdn()!!,
						cachePolicy = CachePolicy.unlimitedCache()
				)
						.subscribeOn(schedulerProvider.io())
						.observeOn(schedulerProvider.ui())
						.subscribe({ data ->
							val statsList: List<Statistic> = data?.statisticsByRoamingType(statsRoamingType) ?: emptyList()
							// The empty state appears only when there is no parent number. With a
							// parent number, an empty list still goes to showData.
							if (statsList.isEmpty() && appStorage.parentNumber == null) {
								view.showEmpty()
							} else {
								view.showData(statsList, statsType, statsRoamingType)
							}
							// Runs in both branches, so the controls always match the filters used
							// for this result. Errors are only logged, and the view is left as it
							// was.
							view.renderControlUI(statsType, statsRoamingType)
						}, { error ->
							Timber.w(error)
						})
		)
	}


	override fun getObservedDataTypes(): Array<DataType> {
		return arrayOf(DataType.STATISTICS)
	}

	/**
	 * Reloads with the current filters, not the defaults.
	 */
	override fun onDataChanged(dataType: DataType) {
		super.onDataChanged(dataType)
		loadStatistics(statsType, statsRoamingType)
	}

	override fun setView(screen: StatisticsScreenView) {
		super.setView(screen)
	}

	/**
	 * Used for the initial field values and by loadStatisticsDefault: data usage in the local
	 * roaming type.
	 */
	companion object {
		val DEFAULT_STATS_TYPE = StatsType.DATA
		val DEFAULT_STATS_ROAMING_TYPE = StatsRoamingType.LOCAL
	}

}

package lt.lanvifen.tsa.common.data_models.price_plan

/*PricePlans object class data model*/
data class PricePlanStatusList(
    val list: List<PricePlanStatusData>
)

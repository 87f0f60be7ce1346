/*
 * Maps a screen tag string to a ScreenProvider that builds the matching Screen from the captured
 * context and, for some screens, the bundle. createByTag only picks a branch and wraps it in an
 * anonymous provider, so no Screen is built until provideScreen is called. Branches that call a
 * constructor build a new instance on each call. An unknown tag fails at once with
 * IllegalStateException, not later when the screen is requested.
 */
package lt.lanvifen.tsa.common.screens

import android.content.Context
import android.os.Bundle

import lt.lanvifen.tsa.common.views.PlanInfoScreen
import lt.lanvifen.tsa.features.credit_limit.CreditLimitScreen
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen
import lt.lanvifen.tsa.features.invoices.PaymentScreen
import lt.lanvifen.tsa.features.offers.PdfScreen
import lt.lanvifen.tsa.features.password_change.ChangePasswordScreen
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen
import lt.lanvifen.tsa.features.smartmaster.RepairScreen
import lt.lanvifen.tsa.features.statistics.StatisticsScreen2

object ScreenProviderFactory {

    /**
     * The tag is compared by string equality in branch order, so if two TAG constants ever held
     * the same value, the first listed branch would win. Only RepairScreen, PdfScreen,
     * PlanInfoScreen and PildykHistoryScreen receive the bundle; every other branch ignores it.
     */
    fun createByTag(context: Context, tag: String, bundle: Bundle): ScreenProvider {
        return when (tag) {
            // The returned object captures context, so holding the provider also keeps that
            // context alive.
            StatisticsScreen2.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return StatisticsScreen2(context)
                }
            }

            OrderMoreDataScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return OrderMoreDataScreen(context)
                }
            }

            CreditLimitScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return CreditLimitScreen(context)
                }
            }

            // The caller's bundle is passed to createForDialog unchanged.
            RepairScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return RepairScreen.createForDialog(context, bundle)
                }
            }

            // DataBalanceBucketsScreen and PaymentScreen go through createForDialog but take no
            // bundle.
            DataBalanceBucketsScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return DataBalanceBucketsScreen.createForDialog(context)
                }
            }

            PdfScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return PdfScreen.createForDialog(context, bundle)
                }
            }

            PaymentScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return PaymentScreen.createForDialog(context)
                }
            }

            PlanInfoScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return PlanInfoScreen.createForDialog(context, bundle)
                }
            }

            PildykHistoryScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return PildykHistoryScreen.createForDialog(context, bundle)
                }
            }

            ChangePasswordScreen.TAG -> object : ScreenProvider {
                override fun provideScreen(): Screen {
                    return ChangePasswordScreen(context)
                }
            }

            else -> throw IllegalStateException("Unsupported screen constructor with tag '$tag'")
        }
    }
}

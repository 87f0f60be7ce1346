/*
 * Builds the body of the help-on-the-road info screen as one shared composable lambda that runs
 * inside a column. It emits a header followed by five titled bullet entries, with a 16 dp spacer
 * before each item. Because the lambda is held in an object property, one instance is created and
 * reused wherever the column content is needed.
 */
package lt.lanvifen.tsa.features.insurances.active.info

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

public object ComposableSingletonsHelpOnTheWayScreen {
  /**
   * The ColumnScope receiver means callers must invoke this inside a Column, so items stack
   * vertically. Titles and texts come from stringResource, so they follow the current locale.
   */
  internal val headerAndBullets: @Composable ColumnScope.() -> Unit = @Composable {
            VerticalSpacer(16.dp)
                HeaderSection()
                    VerticalSpacer(16.dp)
                        BulletPointInfo(stringResource(R.string.help_on_the_road_info_1_title), stringResource(R.string.help_on_the_road_info_1_text))
                            VerticalSpacer(16.dp)
                                BulletPointInfo(stringResource(R.string.help_on_the_road_info_2_title), stringResource(R.string.help_on_the_road_info_2_text))
                                    VerticalSpacer(16.dp)
                                        BulletPointInfo(stringResource(R.string.help_on_the_road_info_3_title), stringResource(R.string.help_on_the_road_info_3_text))
                                            VerticalSpacer(16.dp)
                                                BulletPointInfo(stringResource(R.string.help_on_the_road_info_4_title), stringResource(R.string.help_on_the_road_info_4_text))
                                                    VerticalSpacer(16.dp)
                                                        // The last bullet has no trailing spacer, so any
                                                        // bottom padding is left to the surrounding layout.
                                                        BulletPointInfo(stringResource(R.string.help_on_the_road_info_5_title), stringResource(R.string.help_on_the_road_info_5_text))
                                                          }
}

/*
 * Defers building a Screen until something calls provideScreen.
 */
package lt.lanvifen.tsa.common.screens

interface ScreenProvider {
    fun provideScreen(): Screen
}

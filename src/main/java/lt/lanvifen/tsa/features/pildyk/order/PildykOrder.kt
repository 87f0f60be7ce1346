/*
 * Marker interface for orders passed to the challenge dialog.
 */
package lt.lanvifen.tsa.features.pildyk.order

interface PildykOrder

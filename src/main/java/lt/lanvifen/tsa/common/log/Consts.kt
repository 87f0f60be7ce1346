/*
 * Defines one shared string constant, LOG_NETWORK, for network logging.
 */
package lt.lanvifen.tsa.common.log

const val LOG_NETWORK = "NETWORK"

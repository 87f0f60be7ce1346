// Stand-in for the Solvilia SDK's RetryPolicy: how failed report uploads are retried.
package com.solvilia.sdk

enum class RetryPolicy { AUTOMATIC }

// Stand-in for the Solvilia SDK's InvocationMethod: what starts a report.
package com.solvilia.sdk

enum class InvocationMethod { NONE, SHAKE }

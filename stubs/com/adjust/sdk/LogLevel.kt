// Stand-in for the Adjust SDK's log levels (an attribution service, not rebuilt).
package com.adjust.sdk

enum class LogLevel {
    WARN
}

// Stand-in for WorkManager's configuration (not served).
package androidx.work

class Configuration

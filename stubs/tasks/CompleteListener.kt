// Stand-in for Google Play services com.google.android.gms.tasks.OnCompleteListener under the name
// tasks.CompleteListener.
package tasks

interface CompleteListener {
    fun onComplete(task: TaskResult)
}

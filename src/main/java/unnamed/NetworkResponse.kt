package unnamed

import okhttp3.ResponseBody

/** An image request's answer as MultiSuspendLambda case 20 reads it: the body, and the body's details (content type). */
interface NetworkResponse {
    val body: ResponseBody?
    val details: ResponseBody
}

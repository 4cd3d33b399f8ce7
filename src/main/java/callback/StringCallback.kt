/*
 * Single-method callback that receives a possibly null string message.
 */
package callback

public interface StringCallback {
   fun onMessage(msg: String?)
}

package bus

/** The EventBus subscriber annotation under this package's name, so EventBus finds the method. */
typealias Subscribe = org.greenrobot.eventbus.Subscribe

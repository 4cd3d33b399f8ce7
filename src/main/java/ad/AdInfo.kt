package ad

/** An ad as the app.callback.AdListener callbacks name it. */
class AdInfo(val placementId: String?)

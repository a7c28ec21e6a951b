// Stand-in for AnyThink's ATAdInfo (TopOn ad SDK): the description of a shown ad handed to ad callbacks.
package com.anythink.core.api

/** The ad a callback is about, named by its placement. */
class ATAdInfo(val placementId: String)

package event

/**
 * EventBus event that asks the data board to show its second page.
 */
class AddCartoonFaceWorkEvent

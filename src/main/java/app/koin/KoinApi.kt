package app.koin

/**
 * This API is used to extend the current library API
 * with Koin API
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY
)
/**
 * With level ERROR, any use without an opt-in fails to compile instead of only warning.
 */
@RequiresOptIn(
    message = "Used to extend current API with Koin API",
    level = RequiresOptIn.Level.ERROR
)
annotation class KoinApi

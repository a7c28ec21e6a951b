/*
 * Registers bean definitions into a set, rejecting duplicates unless override is set, and appends
 * one module to a module list.
 */
package app.di2

import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException

/**
 * Add definition to module
 * @param bean : definition to add
 */
fun HashSet<BeanDefinition<*>>.addDefinition(bean: BeanDefinition<*>) {
    val added = add(bean)

    if (!added && !bean.options.override) {
        throw DefinitionOverrideException("Definition '$bean' try to override existing definition. Please use override option to fix it")
    } else if (!added && bean.options.override) {
        // The failed add leaves the equal entry in place, so removing it first lets the new
        // definition replace it.
        remove(bean)
        add(bean)
    }
}

operator fun List<ModuleDsl>.plus(module: ModuleDsl): List<ModuleDsl> {
    return plus(listOf(module))
}

/*
 * Collects Koin bean definitions for one module. single and factory build a BeanDefinition from
 * the root scope qualifier and the reified type, merge module-wide and per-call flags into
 * Options, and add it to one shared hash set. Scope blocks write into that same set and record
 * their qualifiers, and plus joins modules into lists.
 */
package app.di2

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeDefinition
import org.koin.dsl.ScopeDSL

//定义新的注入Module
class ModuleDsl(
    val createAtStart: Boolean,
    val override: Boolean
) {
    @PublishedApi
    internal var loaded = false

    /**
     * Passed as the first BeanDefinition argument by single and factory, so those definitions
     * belong to the root scope.
     */
    @PublishedApi
    internal val qualifier: Qualifier = ScopeDefinition.ROOT_SCOPE_QUALIFIER

    @PublishedApi
    internal val scopeQualifiers = arrayListOf<Qualifier>()

    //模块中注册的全部定义
    @PublishedApi
    internal val definitions = hashSetOf<BeanDefinition<*>>()


    /**
     * Module flags are OR'd with the call's flags, so a module built with override = true makes
     * every definition overriding; e.g. module true and call false give true.
     */
    fun createOptions(override: Boolean, createdAtStart: Boolean = false): Options =
        Options(
            this.createAtStart || createdAtStart,
            this.override || override
        )

    inline fun <reified T : Any> single(
        qualifier: Qualifier? = null,
        createdAtStart: Boolean = false,
        override: Boolean = false,
        noinline definition: Scope.(DefinitionParameters) -> T
    ): BeanDefinition<T> {
        val options = createOptions(override, createdAtStart)
        val beanDefinition = BeanDefinition(
            this.qualifier,
            T::class,
            qualifier,
            definition,
            Kind.Single,
            emptyList(),
            options
        )

        // Throws DefinitionOverrideException when an equal definition is already in the set and
        // neither flag asks for override.
        definitions.addDefinition(beanDefinition)

        return beanDefinition
    }


    inline fun <reified T : Any> factory(
        qualifier: Qualifier? = null,
        override: Boolean = false,
        noinline definition: Scope.(DefinitionParameters) -> T
    ): BeanDefinition<T> {

        // No per-call createdAtStart is passed here, so a factory is eager only if the module's
        // createAtStart is true.
        val options = createOptions(override)
        val beanDef = BeanDefinition<T>(
            this.qualifier,
            T::class,
            qualifier,
            definition,
            Kind.Factory,
            emptyList(),
            options
        )

        definitions.addDefinition(beanDef)

        return beanDef
    }

    operator fun plus(module: ModuleDsl): List<ModuleDsl> {
        return listOf(this, module)
    }

    operator fun plus(modules: List<ModuleDsl>): List<ModuleDsl> {
        return listOf(this).plus(modules)
    }

    inline fun <reified T : Any> scopeFor(scopeSet: ScopeDSL.() -> Unit) {
        val qualifier = TypeQualifier(T::class)
        // The ScopeDSL receives this module's set, so definitions declared in the block land
        // alongside the root ones.
        scopeSet(ScopeDSL(qualifier, definitions))
        scopeQualifiers.add(qualifier)
    }

    fun scope(qualifier: Qualifier, scopeSet: ScopeDSL.() -> Unit) {
        scopeSet(ScopeDSL(qualifier, definitions))
        scopeQualifiers.add(qualifier)
    }

}

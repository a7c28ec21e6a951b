package app.di2

import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeDefinition

//定义新的注入Module
class ModuleDsl(
    val createAtStart: Boolean,
    val override: Boolean
) {
    @PublishedApi
    internal var loaded = false

    @PublishedApi
    internal val qualifier: gc.a_2 = ScopeDefinition.f.a()

    @PublishedApi
    internal val scopeQualifiers = arrayListOf<gc.a_2>()

    //模块中注册的全部定义
    @PublishedApi
    internal val definitions = hashSetOf<bc.a_2<*>>()


    /**
     * Module-wide flags are OR'd with per-call ones, so a module-wide true cannot be turned off
     * for one definition.
     */
    fun createOptions(override: Boolean, createdAtStart: Boolean = false): bc.f_2 =
        bc.f_2(
            this.createAtStart || createdAtStart,
            this.override || override
        )

    inline fun <reified T : Any> single(
        qualifier: gc.a_2? = null,
        createdAtStart: Boolean = false,
        override: Boolean = false,
        noinline definition: Scope.(fc.a_2) -> T
    ): bc.a_2<T> {
        val options = createOptions(override, createdAtStart)
        val beanDefiniton = bc.a_2(
            this.qualifier,
            T::class,
            qualifier,
            definition,
            Kind.Single,
            emptyList(),
            options
        )

        // A duplicate throws unless override is set on the call or the module.
        definitions.addDefinition(beanDefiniton)

        return beanDefiniton
    }


    /**
     * Factories take no createdAtStart, so only the module-wide flag applies.
     */
    inline fun <reified T : Any> factory(
        qualifier: gc.a_2? = null,
        override: Boolean = false,
        noinline definition: Scope.(fc.a_2) -> T
    ): bc.a_2<T> {

        val options = createOptions(override)
        val beanDef = bc.a_2<T>(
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

    /**
     * Definitions declared in the block go into this module's shared set.
     */
    inline fun <reified T : Any> scopeFor(scopeSet: jc.d_2.() -> Unit) {
        val qualifier = gc.d_2(T::class)
        scopeSet(jc.d_2(qualifier, definitions))
        // Recorded only after the block returns; a throwing block leaves the qualifier unrecorded.
        scopeQualifiers.add(qualifier)
    }

    fun scope(qualifier: gc.a_2, scopeSet: jc.d_2.() -> Unit) {
        scopeSet(jc.d_2(qualifier, definitions))
        scopeQualifiers.add(qualifier)
    }

}

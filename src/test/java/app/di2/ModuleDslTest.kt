/*
 * Unit tests of ModuleDsl, a builder over Koin definitions: declaring singles, factories and
 * scoped entries, resolving duplicate definitions through the override flags, and joining modules
 * into lists. Each test builds fresh modules, so no state is shared between tests.
 */
package app.di2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.ScopeDefinition

class ModuleDslTest {
    class Repo(val name: String)

    @Test
    fun singleAndFactoryAddRootDefinitions() {
        val module = ModuleDsl(createAtStart = false, override = false)
        val single = module.single(createdAtStart = true) { Repo("single") }
        val factory = module.factory(named("other")) { Repo("factory") }

        /**
         * definitions is compared as a set, so only membership is checked, not declaration order.
         */
        assertEquals(setOf(single, factory), module.definitions)
        assertEquals(Kind.Single, single.kind)
        assertEquals(Kind.Factory, factory.kind)
        assertEquals(Repo::class, factory.primaryType)
        assertEquals(ScopeDefinition.ROOT_SCOPE_QUALIFIER, single.scopeQualifier)
        assertTrue(single.options.isCreatedAtStart)
        /**
         * The module's createAtStart is false here, so only the explicit per-call flag marks the
         * single.
         */
        assertFalse(factory.options.isCreatedAtStart)
    }

    @Test
    fun duplicateThrowsUnlessOverriddenOnCallOrModule() {
        val module = ModuleDsl(createAtStart = false, override = false)
        module.single { Repo("first") }
        // The same type with no qualifier counts as a duplicate; with override off on both module
        // and call, the second declaration is refused.
        assertThrows(DefinitionOverrideException::class.java) { module.single { Repo("second") } }
        val replacement = module.single(override = true) { Repo("third") }
        // The overriding declaration replaces the first rather than sitting beside it, leaving one
        // definition.
        assertSame(replacement, module.definitions.single())

        val overriding = ModuleDsl(createAtStart = true, override = true)
        overriding.factory { Repo("first") }
        val second = overriding.factory { Repo("second") }
        assertSame(second, overriding.definitions.single())
        // The module's createAtStart flag reaches even a factory declared without one.
        assertTrue(second.options.isCreatedAtStart)
    }

    @Test
    fun scopesRecordQualifiersAndModulesChainInOrder() {
        val a = ModuleDsl(false, false)
        val b = ModuleDsl(false, false)
        val c = ModuleDsl(false, false)
        a.scope(named("session")) { scoped { Repo("scoped") } }
        a.scopeFor<Repo> { }

        // Qualifiers are kept in declaration order; scopeFor records a type qualifier for Repo.
        assertEquals(listOf(named("session"), TypeQualifier(Repo::class)), a.scopeQualifiers)
        // scopeFor with an empty block adds no definition, so the session-scoped one is the only
        // entry.
        assertEquals(named("session"), a.definitions.single().scopeQualifier)
        // Both plus forms keep the modules in operand order.
        assertEquals(listOf(a, b, c), a + b + c)
        assertEquals(listOf(a, b, c), a + listOf(b, c))
    }
}

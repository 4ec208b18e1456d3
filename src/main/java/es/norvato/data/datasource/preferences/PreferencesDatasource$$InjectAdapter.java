package es.norvato.data.datasource.preferences;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} for {@link PreferencesDatasource}.
 */
public final class PreferencesDatasource$$InjectAdapter
        extends Binding<PreferencesDatasource> implements Provider<PreferencesDatasource> {
    private Binding<Context> context;

    public PreferencesDatasource$$InjectAdapter() {
        // The keys use the full class name, and false makes every get() build a new
        // PreferencesDatasource. Each instance opens its preferences lazily.
        super("es.norvato.data.datasource.preferences.PreferencesDatasource", "members/es.norvato.data.datasource.preferences.PreferencesDatasource", false, PreferencesDatasource.class);
    }

    /**
     * Links this binding to the bindings it requires.
     *
     * @param linker the linker used to obtain the bindings that this binding
     * depends on.
     */
    @Override public void attach(Linker linker) {
        // This key must match the Context binding's key. PreferencesDatasource is named as the
        // class requiring it.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", PreferencesDatasource.class, getClass().getClassLoader());
    }

    /**
     * Adds that binding's dependencies to {@code getBindings} or {@code
     * injectMembersBindings}.
     *
     * @param getBindings a sink for bindings to be invoked by this binding's get
     * method.
     * @param injectMembersBindings a sink for bindings invoked by this
     * binding's injectMembers method.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Adding Context to getBindings makes the linker resolve it before get() is called.
        getBindings.add(context);
    }

    @Override public PreferencesDatasource get() {
        // Context is the constructor's only dependency, and it is supplied from the linked
        // binding.
        PreferencesDatasource result = new PreferencesDatasource(context.get());
        return result;
    }

}

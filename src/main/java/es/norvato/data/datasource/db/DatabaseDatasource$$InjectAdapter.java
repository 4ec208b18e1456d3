package es.norvato.data.datasource.db;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} for {@link DatabaseDatasource}.
 */
public final class DatabaseDatasource$$InjectAdapter
        extends Binding<DatabaseDatasource> implements Provider<DatabaseDatasource> {
    /**
     * Set by attach(), and needed before get() can build the datasource.
     */
    private Binding<Context> context;

    public DatabaseDatasource$$InjectAdapter() {
        // The provide key and the members key are the class's full name. The false flag makes this
        // binding non-singleton, so every get() builds a new DatabaseDatasource.
        super("es.norvato.data.datasource.db.DatabaseDatasource", "members/es.norvato.data.datasource.db.DatabaseDatasource", false, DatabaseDatasource.class);
    }

    /**
     * Links this binding to the bindings it requires.
     *
     * @param linker the linker used to obtain the bindings that this binding
     * depends on.
     */
    @Override public void attach(Linker linker) {
        // The key string must equal the Context binding's key, or linking fails.
        // DatabaseDatasource is named as the class requiring it.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", DatabaseDatasource.class, getClass().getClassLoader());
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
        // Listing the Context binding here makes the linker resolve it before get() runs.
        getBindings.add(context);
    }

    @Override public DatabaseDatasource get() {
        // This is the only place the datasource is built from the injected Context.
        DatabaseDatasource result = new DatabaseDatasource(context.get());
        return result;
    }

}

package es.norvato.data.interactor;

import org.junit.Before;

import dagger.ObjectGraph;

import es.norvato.Calls;
import es.norvato.ServerBackedTest;
import es.norvato.bequickuser.NorvaToUserApplication;
import es.norvato.data.datasource.cache.QuicksCache;
import es.norvato.data.interactor.authentication.LoginInteractor;
import es.norvato.data.interactor.quick.creation.CreateQuickInteractor;
import es.norvato.data.interactor.settings.GetTraderSettingsInteractor;
import es.norvato.data.model.Trader;
import es.norvato.data.model.TraderQuick;

import java.lang.reflect.Field;

/**
 * Takes the interactors from the application's graph, as the library's caller does.
 */
public abstract class InteractorTest extends ServerBackedTest {

    protected ObjectGraph graph;
    protected InteractorEntryPoints.Shared shared;

    @Before
    public void joinGraph() {
        graph = ((NorvaToUserApplication) app()).getObjectGraph().plus(new InteractorEntryPoints());
        shared = graph.get(InteractorEntryPoints.Shared.class);
    }

    protected <T> T interactor(Class<T> type) {
        return graph.get(type);
    }

    /**
     * The graph's one trader quicks cache, as the quick interactors hold it.
     */
    @SuppressWarnings("unchecked")
    protected QuicksCache<TraderQuick> traderQuicksCache() throws Exception {
        Field field = CreateQuickInteractor.class.getDeclaredField("quicksCache");
        field.setAccessible(true);
        return (QuicksCache<TraderQuick>) field.get(interactor(CreateQuickInteractor.class));
    }

    /**
     * The logged trader as the server has it now.
     */
    protected Trader serverTrader() throws Exception {
        Calls<GetTraderSettingsInteractor.Callback> get = Calls.of(GetTraderSettingsInteractor.Callback.class);
        interactor(GetTraderSettingsInteractor.class).execute(get.callback, true);
        return get.next("onGetTraderSettingsSuccess").arg(0);
    }

    protected void loginAs(String login, String password) throws InterruptedException {
        Calls<LoginInteractor.Callback> calls = Calls.of(LoginInteractor.Callback.class);
        interactor(LoginInteractor.class).execute(login, password, calls.callback);
        calls.next("onLoginSuccess");
    }

    /**
     * Interactors that remember their first request in a static flag start anew.
     */
    protected static void resetFirstRequest(Class<?> type) throws Exception {
        firstRequest(type).setBoolean(null, true);
    }

    /**
     * The flag is cleared after the callback returns, so a test waits for it before asking again.
     */
    protected static boolean isFirstRequest(Class<?> type) {
        try {
            return firstRequest(type).getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field firstRequest(Class<?> type) throws NoSuchFieldException {
        Field field = type.getDeclaredField("firstRequest");
        field.setAccessible(true);
        return field;
    }
}

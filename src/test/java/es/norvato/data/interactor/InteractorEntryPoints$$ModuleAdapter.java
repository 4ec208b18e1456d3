/*
 * Adapter the Dagger runtime uses for InteractorEntryPoints in place of reading its annotation. It
 * hands over the module's injectable class keys and flags, and newModule supplies the instance.
 */
package es.norvato.data.interactor;

import dagger.internal.ModuleAdapter;

public final class InteractorEntryPoints$$ModuleAdapter extends ModuleAdapter<InteractorEntryPoints> {
  /**
   * One "members/" key per class in the annotation's injects list, in the same order; the nested
   * Shared class appears by its binary name with a dollar sign.
   */
  private static final String[] INJECTS = { "members/es.norvato.data.interactor.authentication.LoginInteractor", "members/es.norvato.data.interactor.authentication.LoadAccessTokensInteractor", "members/es.norvato.data.interactor.logout.LogoutInteractor", "members/es.norvato.data.interactor.settings.RegisterTraderInteractor", "members/es.norvato.data.interactor.settings.GetTraderSettingsInteractor", "members/es.norvato.data.interactor.settings.SaveTraderSettingsInteractor", "members/es.norvato.data.interactor.settings.DeleteTraderSettingsInteractor", "members/es.norvato.data.interactor.login.RecoverPasswordInteractor", "members/es.norvato.data.interactor.login.GetTraderUsersDataInteractor", "members/es.norvato.data.interactor.quick.creation.CreateQuickInteractor", "members/es.norvato.data.interactor.quick.delete.DeleteQuickInteractor", "members/es.norvato.data.interactor.quick.list.GetQuicksByUserInteractor", "members/es.norvato.data.interactor.category.list.GetAllCategoriesInteractor", "members/es.norvato.data.interactor.category.list.GetAllFinalUsersCategoriesInteractor", "members/es.norvato.data.interactor.category.list.SubscribeToCategoriesInteractor", "members/es.norvato.data.interactor.login.GetTraderContractConditionsInteractor", "members/es.norvato.data.interactor.login.GetLopdConditionsContractInteractor", "members/es.norvato.data.interactor.configuration.GetConfigurationParametersInteractor", "members/es.norvato.data.interactor.credit.GetQuicksPricesInteractor", "members/es.norvato.data.interactor.settings.GetCardSettingsInteractor", "members/es.norvato.data.interactor.settings.SaveCardSettingsInteractor", "members/es.norvato.data.interactor.credit.GetStripeCustomerTokenInteractor", "members/es.norvato.data.interactor.credit.PaymentInteractor", "members/es.norvato.data.interactor.settings.RegisterEndpointInteractor", "members/es.norvato.data.interactor.InteractorEntryPoints$Shared" };

  public InteractorEntryPoints$$ModuleAdapter() {
    // No static injections and no included modules; the false flags match the annotation's
    // complete = false and its defaults for the rest.
    super(INJECTS, new Class<?>[0], false, new Class<?>[0], false, false);
  }

  /**
   * The module holds no state, so a fresh instance is enough each time.
   */
  @Override
  public InteractorEntryPoints newModule() {
    return new InteractorEntryPoints();
  }
}

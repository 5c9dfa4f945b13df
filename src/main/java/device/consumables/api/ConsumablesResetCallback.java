/*
 * Observer for the consumable reset request: on success it asks the held view model to load the
 * consumables again, and on failure it only logs the code and message, leaving the view model
 * untouched.
 */
package device.consumables.api;

import app.log.Logger;
import app.net.observer.BaseObserver;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.consumables.vm.ConsumablesListVM;

/**
 * 重置耗材回调
 */
public final class ConsumablesResetCallback extends BaseObserver<Response<Void>> {
    private final ConsumablesListVM viewModel;

    public ConsumablesResetCallback(ConsumablesListVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Void> notifyResult) {
        Logger.info("ConsumablesListVM", "reset success");
        // The reset reply carries no data (Void), so the list is refreshed by a new load instead
        // of being patched locally.
        viewModel.loadConsumables();
    }

    @Override
    public void handleError(ApiException e) {
        Logger.debug("ConsumablesListVM", "reset fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
    }
}

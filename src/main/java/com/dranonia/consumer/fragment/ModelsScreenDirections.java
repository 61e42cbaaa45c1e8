/*
 * Offers one navigation request from the models screen, an action with no arguments, so the action
 * id is the only thing passed on.
 */
package com.dranonia.consumer.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dranonia.consumer.R;

public class ModelsScreenDirections {
    private ModelsScreenDirections() {
    }

    @NonNull
    public static NavDirections actionModelsToNextScreen() {
        return new ActionOnlyNavDirections(R.id.action_models_to_next_screen);
    }
}

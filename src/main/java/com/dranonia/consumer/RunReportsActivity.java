/*
 * Screen that shows a fox image with a speech bubble and two buttons, all driven by
 * RunReportsViewModel. onCreate builds the view model and its navigator, which targets the
 * container view. It initializes the view model only on first creation. Each onResume connects the
 * view model's button-text, button-enabled and bubble streams to the views and then calls refresh.
 * Clicks and the fox long-click go straight to the view model.
 */
package com.dranonia.consumer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dranonia.consumer.navigation.RunReportsNavigator;
import com.dranonia.consumer.view.FoxBubbleCustomView;
import com.dranonia.consumer.viewmodel.RunReportsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class RunReportsActivity extends TheBaseActivity {

    /**
     * Holds the view-update chains created in onResume; onDestroy disposes it.
     */
    private CompositeDisposable disposables;
    private RunReportsViewModel viewModel;

    @BindView(R.id.left_btn)
    Button leftBtn;
    @BindView(R.id.right_btn)
    Button rightBtn;
    @BindView(R.id.fox_bubble_view)
    FoxBubbleCustomView foxBubbleView;

    public static Intent createIntent(Context context) {
        return new Intent(context, RunReportsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_reports);
        disposables = new CompositeDisposable();

        setToolbarTitle(getString(R.string.sidebar_item_run_reports));

        // The view model comes from ViewModelProviders, so the same instance comes back when the
        // activity is recreated for a configuration change. That is why initialize below is
        // skipped when savedInstanceState is present.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RunReportsViewModel.class);
        viewModel.setNavigator(new RunReportsNavigator(this, R.id.container));

        if (savedInstanceState == null) {
            viewModel.initialize();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /**
     * The long-click listener on fox_image returns this boolean; true marks the long press as
     * consumed.
     */
    @OnLongClick(R.id.fox_image)
    public boolean onFoxLongClick() {
        return viewModel.onFoxLongClicked();
    }

    @OnClick(R.id.left_btn)
    public void onLeftBtnClick() {
        viewModel.onLeftButtonClicked();
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.a();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each chain gets the main-thread scheduler and a lambda that writes one value to a bound
        // view, and is then handed to disposables.b.
        disposables.b(
                viewModel.getLeftButtonText().a(AndroidSchedulers.mainThread()).c(i -> leftBtn.setText(i))
        );
        disposables.b(
                viewModel.getRightButtonEnabled().a(AndroidSchedulers.mainThread()).c(i -> rightBtn.setEnabled(i))
        );
        disposables.b(
                viewModel.getBubbleTitle().a(AndroidSchedulers.mainThread()).c(i -> foxBubbleView.setBubbleTitle(i))
        );
        disposables.b(
                viewModel.getBubbleContent().a(AndroidSchedulers.mainThread()).c(i -> foxBubbleView.setBubbleContent(i))
        );
        viewModel.refresh();
    }

    @OnClick(R.id.right_btn)
    public void onRightBtnClick() {
        viewModel.onRightButtonClicked();
    }
}

/*
 * Displays the user's profile from a ProfileViewModel shared with the host activity. From this
 * screen the user can refresh, edit the profile or password, sign out, and change or remove the
 * avatar. On each onResume it subscribes to the view model's profile stream, sets the refresh
 * spinner from the status and renders the data. Tapping the avatar opens a menu whose items depend
 * on which intents the device can handle and on the last rendered profile. Camera and gallery
 * picks go through RxPaparazzo with crop options, and handlePickResult reacts to the result. Both
 * subscription containers are created per view and disposed in onDestroyView.
 */
package com.dranonia.consumer.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.kotlin.uimodel.ProfileUiModel;
import com.dranonia.consumer.util.AppSettingsNavigator;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.PermissionRequest;
import com.dranonia.consumer.viewmodel.ProfileViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

public class ViewProfileFragment extends Fragment {

    @BindView(R.id.profile_image)
    SimpleDraweeView profileImage;

    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.first_name)
    TextView firstName;

    @BindView(R.id.last_name)
    TextView lastName;

    @BindView(R.id.email)
    TextView email;

    @BindView(R.id.password)
    TextView password;

    @BindView(R.id.zip_code)
    TextView zipCode;

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.version_name)
    TextView versionName;

    ViewModelProvider.Factory viewModelFactory;

    private CompositeDisposable disposables;
    /**
     * Holds subscriptions to camera and gallery pick results; each pick adds one, and they are
     * disposed together with the view.
     */
    private CompositeDisposable pickDisposables;
    private Unbinder unbinder;
    private ProfileViewModel profileViewModel;
    /**
     * The last profile rendered; it stays null until the first emission and decides whether the
     * avatar menu offers delete.
     */
    private ProfileUiModel profile;

    public static ViewProfileFragment newInstance() {
        return new ViewProfileFragment();
    }

    /**
     * Built fresh for every pick. It caps the cropped result at 600 by 600 pixels and takes its
     * colours from the app's accent and primary colour resources.
     */
    private UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.a(true);
        options.b(true);
        options.withMaxResultSize(600, 600);
        options.b(ContextCompat.c(getActivity(), R.color.colorAccent));
        options.c(ContextCompat.c(getActivity(), R.color.colorPrimary));
        options.a(ContextCompat.c(getActivity(), R.color.colorPrimary));
        return options;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_view_profile, container, false);
        // New containers are needed for each view, because onDestroyView disposes them and a
        // disposed CompositeDisposable immediately disposes anything added later.
        disposables = new CompositeDisposable();
        pickDisposables = new CompositeDisposable();
        unbinder = ButterKnife.bind(this, view);
        // Must run before the provider lookup on the next line, which reads viewModelFactory.
        UclApplication.getComponent(getActivity()).inject(this);
        profileViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProfileViewModel.class);
        versionName.setText(getString(R.string.app_version, AppSettingsNavigator.getVersionName(getActivity())));
        // Pull-to-refresh only asks for new data; the spinner is turned off by the profile
        // subscription in onResume, not here.
        swipeToRefresh.setOnRefreshListener(() -> profileViewModel.refreshProfile());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.dispose();
        pickDisposables.dispose();
        unbinder.unbind();
    }

    @OnClick(R.id.edit_password)
    public void onEditPasswordClicked() {
        profileViewModel.editPassword();
    }

    @OnClick(R.id.edit_profile)
    public void onEditProfileClicked() {
        profileViewModel.editProfile();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposables.a();
    }

    @OnClick(R.id.profile_image)
    public void onProfileImageClicked() {

        // The camera item is shown only if some activity can handle an image-capture intent. The
        // gallery item is shown only if something can pick from external image content.
        boolean isCameraAvailable = AppSettingsNavigator.canHandleIntent(getActivity(),
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE));

        final Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
        boolean isGalleryAvailable = AppSettingsNavigator.canHandleIntent(getActivity(), pickIntent);
        PopupMenu popup = new PopupMenu(getActivity(), profileImage);
        popup.getMenuInflater().inflate(R.menu.choose_avatar_menu, popup.getMenu());
        popup.getMenu().findItem(R.id.camera).setVisible(isCameraAvailable);
        popup.getMenu().findItem(R.id.gallery).setVisible(isGalleryAvailable);
        // Delete appears only after a profile has rendered and that profile has an image URI;
        // before the first emission it is hidden.
        popup.getMenu().findItem(R.id.delete).setVisible(profile != null && profile.getProfileImageUri() != null);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.camera) {
                Observable<Response<ViewProfileFragment, FileData>> requestResultObservable;
                // Camera path: a single selection with crop options. The resulting stream goes to
                // handlePickResult along with the camera permission descriptor, which supplies its
                // retry data.
                requestResultObservable = ((RxPaparazzo.SingleSelectionBuilder) RxPaparazzo.single(this)
                        .crop(createCropOptions()))
                        .d();

                handlePickResult(requestResultObservable, PermissionRequest.PHOTO_CAMERA);
            } else if (item.getItemId() == R.id.gallery) {
                Observable<Response<ViewProfileFragment, FileData>> requestResultObservable;
                // Gallery path, like the camera path except that it passes the image/jpeg type
                // string and the gallery permission descriptor.
                requestResultObservable = ((RxPaparazzo.SingleSelectionBuilder) ((RxPaparazzo.SingleSelectionBuilder) RxPaparazzo.single(this).a("image/jpeg"))
                        .crop(createCropOptions()))
                        .c();
                handlePickResult(requestResultObservable, PermissionRequest.PHOTO_GALLERY);
            } else if (item.getItemId() == R.id.delete) {
                profileViewModel.deleteProfileImage();
            }
            // Returns true for every item, including ones matched by no branch, so the popup
            // treats each click as handled.
            return true;
        });
        popup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is added on every resume; its callback touches views, which is why
        // the main-thread scheduler is passed in.
        disposables.b(profileViewModel.getProfile()
                .a(AndroidSchedulers.mainThread())
                .c(rsp -> {
                    // LOADING turns the spinner on, while ERROR and SUCCESS both turn it off; any
                    // other status leaves the spinner as it is.
                    switch (rsp.getStatus()) {
                        case LOADING:
                            swipeToRefresh.setRefreshing(true);
                            break;
                        case ERROR:
                        case SUCCESS:
                            swipeToRefresh.setRefreshing(false);
                            break;
                    }
                    // Called for every status, including LOADING and ERROR, so the data must be
                    // non-null then too, since renderProfile reads it without a check.
                    renderProfile(rsp.getData());
                }));
    }

    @OnClick(R.id.sign_out)
    public void signOutClick() {
        profileViewModel.signOut();
    }

    private void handlePickResult(Observable<Response<ViewProfileFragment, FileData>> requestResultObservable,
                                  PermissionRequest permission) {
        // Each call adds a subscription to pickDisposables; it stays there until onDestroyView.
        pickDisposables.b(requestResultObservable
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .c(result -> {
                    switch (result.resultCode()) {
                        case Activity.RESULT_OK:
                            // The avatar is first shown from the local file, and then the same
                            // file is passed to uploadProfileImage.
                            File file = result.data().b();
                            Timber.a("Picked file: %s", file);
                            profileImage.setImageURI(Uri.fromFile(file));
                            profileViewModel.uploadProfileImage(file);
                            break;
                        case Activity.RESULT_CANCELED:
                            Timber.a("Canceled avatar update");
                            break;
                        // The snackbar action asks again using the permissions and request code
                        // that the passed descriptor supplies, so camera and gallery each retry
                        // their own request.
                        case 2:
                            // permission denied: explain and ask again
                            ArgsJoiner.showSnackbar(getActivity(),
                                            permission.getRationaleMessageId(), R.string.ok_button,
                                            v -> ActivityCompat.requestPermissions(getActivity(),
                                                    permission.getPermissions(), permission.getRequestCode()),
                                            ContextCompat.c(getContext(), R.color.snackbar_action_color));
                            break;
                        case 3:
                            // permission permanently denied: point to the app settings
                            String permissionName = getContext().getString(R.string.permission_storage);
                            // The permission's display name is formatted into the rationale
                            // template; this action opens the app settings rather than asking
                            // again.
                            String message = getContext().getString(R.string.permission_enable_rationale_message,
                                    permissionName);
                            ArgsJoiner.showSnackbar(getActivity(), message,
                                            R.string.settings_button,
                                            v -> AppSettingsNavigator.openAppSettings(getActivity()),
                                            ContextCompat.c(getContext(), R.color.snackbar_action_color));
                            break;
                    }
                }));
    }

    private void renderProfile(ProfileUiModel profile) {
        Timber.a("renderProfile: %s ", profile);
        this.profile = profile;
        profileImage.setImageURI(this.profile.getProfileImageUri());
        username.setText(this.profile.getUsername());
        firstName.setText(TextUtils.isEmpty(this.profile.getFirstName()) ? getString(R.string.not_provided) : this.profile.getFirstName());
        lastName.setText(TextUtils.isEmpty(this.profile.getLastName()) ? getString(R.string.not_provided) : this.profile.getLastName());
        email.setText(this.profile.getEmail() != null ? this.profile.getEmail().toLowerCase() : "");
        zipCode.setText(this.profile.getZipCode());
    }


}

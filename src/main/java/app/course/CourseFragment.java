/*
 * Shows a course's documents or video options for a URL and file kind passed in the fragment
 * arguments. The constructor sets up a view model scoped to this fragment. onCreateView builds the
 * binding. onViewCreated attaches three ResultObserver instances to the view model's live data,
 * then launches a fetch coroutine in the view model scope. The observers later read binding and
 * context, so they depend on onAttach having run, and binding is null again after onDestroyView.
 */
package app.course;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bluerayws.nebrasmath.R;
import com.bluerayws.nebrasmath.viewmodel.CourseViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

import kotlin.text.StringsKt;

import java.util.Objects;

import tasks.FetchDocumentCoroutine;
import tasks.FetchVideoCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.CourseBinding;

import util.Helpers;
import androidx.lifecycle.ViewModelKt;

public final class CourseFragment extends Fragment {
   public static final int DEFAULT_VALUE = 0;
   public CourseBinding binding;
   public Context context;
   /**
    * getViewModel creates the view model on its first call and returns that same instance
    * afterwards.
    */
   public final Lazy viewModelLazy;

   public CourseFragment() {
      super();
      // This producer returns the fragment itself, so the view-model store, and with it the view
      // model, belongs to this fragment rather than its activity.
      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      ClassReference viewModelClass = new ClassReference(CourseViewModel.class);
      ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerProducer);
      FactoryProducer factoryProducer = new FactoryProducer(this);
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
   }

   public final CourseViewModel getViewModel() {
      return (CourseViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Kept for the observers, which need it to build dialogs, layout managers and intents.
      this.context = context;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_course, container, false);
      // missingId is advanced before each lookup, so if a view is absent the exception below names
      // the first one not found.
      int missingId = R.id.message_course;
      TextView messageView = (TextView)Helpers.findChildView(view, R.id.message_course);
      if (messageView != null) {
         missingId = R.id.progressBarCourse;
         ProgressBar progressBar = (ProgressBar)Helpers.findChildView(view, R.id.progressBarCourse);
         if (progressBar != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)Helpers.findChildView(view, R.id.recyclerView);
            if (recyclerView != null) {
               ConstraintLayout layout;
               // The root must be a ConstraintLayout, and the binding keeps the three looked-up
               // views for the result handlers.
               this.binding = new CourseBinding(layout = (ConstraintLayout)view, messageView, progressBar, recyclerView);
               return layout;
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      // Cleared here; the handlers null-check binding, so they stop touching views of a destroyed
      // layout.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      String fileType = null;
      String mediaUrl;
      if (arguments == null) {
         mediaUrl = null;
      } else {
         mediaUrl = arguments.getString("media_url");
      }

      arguments = this.getArguments();
      if (arguments == null) {
         arguments = null;
      } else {
         fileType = arguments.getString("file_type");
      }

      // Bound to the view lifecycle owner, so these observers go away with the view and are
      // attached again on the next onViewCreated.
      this.getViewModel().resourceUrlLiveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 0));
      this.getViewModel().documentUrlLiveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 1));
      this.getViewModel().videoUrlLiveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 2));
      // Any other file_type, including a missing one, starts no fetch.
      if (Intrinsics.areEqual(fileType, "mobile-app-view-video")) {
         CourseViewModel vm = this.getViewModel();
         Intrinsics.checkNotNull(mediaUrl);
         Objects.requireNonNull(vm);
         // Shown before the launch under the tag "progress_dialog", which the video observer looks
         // up to dismiss it.
         new ProgressDialogFragment().show(this.getChildFragmentManager(), "progress_dialog");
         BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchVideoCoroutine(vm, mediaUrl, null));
      } else if (Intrinsics.areEqual(fileType, "mobile-app-view-file")) {
         // This branch shows no dialog and relies on the layout's progress bar, which
         // handleDocumentResult hides.
         if (mediaUrl == null) {
            mediaUrl = null;
         } else {
            // Replace every "videos" path part with "document"
            CharSequence url = mediaUrl;
            String target = "videos";
            int startIndex = 0;
            boolean ignoreCase = false;
            int firstIndex = StringsKt.indexOf(url, target, startIndex, ignoreCase);
            // With no match, the URL passes through unchanged.
            if (firstIndex >= 0) {
               // The initial size fits a single replacement, and the builder grows if there are
               // more matches.
               int capacity = url.length() - "videos".length() + "document".length();
               if (capacity < 0) {
                  throw new OutOfMemoryError();
               }

               StringBuilder builder = new StringBuilder(capacity);
               int from = 0;
               int occurrence = firstIndex;

               // Each pass copies the text up to the match, appends "document" and moves past the
               // six characters of "videos". For "a/videos/b", the match at 2 copies "a/" and sets
               // from to 8; no later match is found, so the tail "/b" gives "a/document/b".
               do {
                  builder.append(url, from, occurrence).append("document");
                  from = occurrence + "videos".length();
                  if (occurrence >= url.length()) {
                     break;
                  }

                  // The search restarts at from, so inserted text is never rescanned, and a result
                  // of -1 ends the loop.
                  occurrence = StringsKt.indexOf(url, target, from, ignoreCase);
               } while(occurrence > 0);

               builder.append(url, from, url.length());
               url = builder.toString();
               Intrinsics.checkNotNullExpressionValue(url, "stringBuilder.append(this, i, length).toString()");
            }

            mediaUrl = (String)url;
         }

         CourseViewModel vm = this.getViewModel();
         Intrinsics.checkNotNull(mediaUrl);
         Objects.requireNonNull(vm);
         BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDocumentCoroutine(vm, mediaUrl, null));
      }

   }
}

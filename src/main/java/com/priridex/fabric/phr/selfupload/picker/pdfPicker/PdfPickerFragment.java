/*
 * Lists PDFs from MediaStore and lets the user search and pick one. onCreateView shows progress
 * and calls getpdfList. That starts an asynchronous Files query filtered by MIME type and non-zero
 * size, plus a title match when a search is set. Its callback rebuilds pdfs and a fresh
 * PdfAdapter. Each search text change is stored in query and re-runs the query, and collapsing
 * search clears it. Tapping a row checks the file exists, asks for confirmation, and on dialog
 * action 663 returns the path as the activity result and finishes.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.FontUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PdfPickerFragment extends Fragment implements SearchView.OnQueryTextListener {
    public RecyclerView recyclerView;
    public static final String TAG = "pdf fragment";
    public TextView noResultView;
    public View progressView;
    public View rootView;
    public SearchView searchView;
    /**
     * Current search text; null or empty means getpdfList applies no title filter.
     */
    public String query;
    /**
     * Rebuilt from scratch on each query completion; the new adapter holds this same list.
     */
    public ArrayList<Pdf> pdfs;
    /**
     * The dialog last shown from PdfAdapter.onClick, kept so a visible one can be dismissed before
     * another opens.
     */
    public ConfirmationDialogFragment confirmationDialog;
    public PdfAdapter adapter;
    /**
     * Collapsing search clears both the view's text and the stored query, so the full list
     * reloads; expanding is always allowed.
     */
    public final MenuItemCompat.OnActionExpandListener searchExpandListener = new MenuItemCompat.OnActionExpandListener() {
        public final boolean onMenuItemActionExpand(MenuItem item) {
            return true;
        }

        public final boolean onMenuItemActionCollapse(MenuItem item) {
            if (searchView != null) {
                searchView.setQuery("", true);
            }
            onQueryTextChange("");
            return true;
        }
    };

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The search view is set up only while the fragment is visible; otherwise the item is
        // inflated without hint, font or listener.
        inflater.inflate(R.menu.pdf_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        android.widget.TextView searchTextView = null;

        if (item != null && isVisible()) {
            searchView = (SearchView) item.getActionView();
            // search_src_text is the SearchView's inner text field; here it gets the app's normal
            // typeface.
            EditText searchTextBox = searchView.findViewById(R.id.search_src_text);
            searchTextBox.setTypeface(FontUtils.getTypeface(getActivity(), Typeface.NORMAL));
            MenuItemCompat.setOnActionExpandListener(item, searchExpandListener);

            if (searchView != null) {
                searchView.setQueryHint(getString(R.string.hint_search_pdf));
                searchView.setOnQueryTextListener(this);
                searchView.setSubmitButtonEnabled(false);
                // With no submit button and a Done IME action, searching relies on every text
                // change, not on submit.
                searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }


            if (searchView != null) {
                searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
                searchTextView.setTypeface(FontUtils.getTypeface(getActivity(), Typeface.NORMAL));
            }
            if (searchTextView != null) {
                searchTextView.setTextColor(getResources().getColor(R.color.white));
                searchTextView.setHintTextColor(getResources().getColor(R.color.searchHintColor));
                // This listener returns false, so Done keeps its default keyboard behaviour.
                searchTextView.setOnEditorActionListener(new EditorActionListener());
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null) {
            // Forces the search item visible each time the menu is prepared.
            item.setVisible(true);
        }

    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_pdf_viewer, container, false);
        this.recyclerView = rootView.findViewById(R.id.pdf_list);
        this.progressView = rootView.findViewById(R.id.progess);
        // Progress shows at once and is hidden by the query callback; the no-result view starts
        // hidden.
        this.progressView.setVisibility(View.VISIBLE);
        // Needs the fragment attached, since getActivity() supplies the layout manager's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.noResultView = rootView.findViewById(R.id.no_result_found);
        this.noResultView.setVisibility(View.GONE);
        // Must follow the lookups above, because getpdfList toggles progressView and noResultView
        // before it starts the query.
        getpdfList();
        // Makes the host call onCreateOptionsMenu, where the search view is set up.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public final boolean onQueryTextSubmit(String newText) {

        // Returning false leaves submit to the SearchView's default handling; results already
        // follow each keystroke.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Each keystroke starts a new query, and every completed one replaces pdfs and the
        // adapter.
        query = newText;
        getpdfList();
        return false;
    }

    /**
     * One row: display name, file path, last-modified date as dd/MM/yy, and size in bytes kept as
     * a string.
     */
    public static class Pdf {
        public String name;
        public String path;
        public String dateCreated;
        public String size;

    }

    /**
     * Builds the selection from query and queries the external Files collection; the anonymous
     * handler fills pdfs on the thread that created it.
     */
    public final void getpdfList() {
        AsyncQueryHandler mQueryHandler = new AsyncQueryHandler(getActivity().getContentResolver()) {
            @Override
            public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
                pdfs = new ArrayList<>();
                Pdf pdf;
                // A null or empty cursor still falls through to hide progress and install an
                // adapter over an empty list, so old rows clear.
                if (cursor == null || cursor.getCount() <= 0) {
                    noResultView.setVisibility(View.VISIBLE);
                } else {

                    cursor.moveToFirst();
                    do {
                        pdf = new Pdf();
                        // Indexes follow the dataColumn projection: 4 is TITLE, 0 is DATA, 1 is
                        // SIZE. A title of report becomes the name report.pdf.
                        pdf.name = cursor.getString(4) + ".pdf";
                        pdf.path = cursor.getString(0);
                        File file = new File(pdf.path);
                        // The date comes from the file's own last-modified time, not the
                        // DATE_MODIFIED column; a missing file yields time 0, the epoch.
                        Date lastModDate = new Date(file.lastModified());
                        SimpleDateFormat date = new SimpleDateFormat("dd/MM/yy");
                        pdf.dateCreated = date.format(lastModDate);
                        pdf.size = cursor.getString(1);
                        pdfs.add(pdf);
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
                progressView.setVisibility(View.GONE);
                // A fresh adapter over the new list replaces the previous one on each completion.
                adapter = new PdfAdapter(getContext(), pdfs);
                recyclerView.setAdapter(adapter);
            }
        };

        // Order matters: the callback reads these columns by position.
        String[] dataColumn = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.TITLE};


        String[] selection;
        String selectionPdf = null;
        String sortOrder = null;
        if (query != null && !TextUtils.isEmpty(query)) {
            // The placeholders take the MIME type, the minimum size and the title pattern, bound
            // from selection in that order.
            selectionPdf = MediaStore.Files.FileColumns.MIME_TYPE + " = ? AND " + MediaStore.Files.FileColumns.SIZE + " > ? AND "
                    + MediaStore.Files.FileColumns.TITLE + " LIKE ? ";

            // titles starting with the query come first
            sortOrder = MediaStore.Files.FileColumns.TITLE + " LIKE " + DatabaseUtils.sqlEscapeString(query + "%") + " DESC";
            // The query is bound as an argument, so it is not parsed as SQL, though a typed % or _
            // still acts as a wildcard. For example, lab filters on %lab%, and the sort pattern
            // lab% scores 1 for titles starting with lab.
            selection = new String[]{"application/pdf", "0", "%" + query + "%"};

        } else {
            // With no query, sortOrder stays null and rows come in the provider's default order.
            selectionPdf = MediaStore.Files.FileColumns.MIME_TYPE + " = ? AND " + MediaStore.Files.FileColumns.SIZE + " > ?";
            selection = new String[]{"application/pdf", "0"};
        }

        // Shown before each query and hidden again in the callback.
        progressView.setVisibility(View.VISIBLE);
        noResultView.setVisibility(View.GONE);
        // "external" selects the Files table of the external storage volume.
        mQueryHandler.startQuery(1, null, MediaStore.Files.getContentUri("external"), dataColumn, selectionPdf,
                selection,  sortOrder);

    }


    /**
     * Binds Pdf rows and handles their clicks itself; as an inner class it reaches the fragment's
     * recyclerView and confirmationDialog.
     */
    public final class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.ViewHolder> implements View.OnClickListener {
        public final ArrayList<Pdf> pdfs;
        public final Context context;

        public PdfAdapter(Context context, ArrayList<Pdf> pdfs) {
            this.context = context;
            this.pdfs = pdfs;
        }


        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // One listener serves every row; onClick works out the row from the clicked view.
            View inflatedView = LayoutInflater.from(context).inflate(R.layout.item_pdf_picker, parent, false);
            inflatedView.setOnClickListener(this);
            return new ViewHolder(inflatedView);
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.pdfName.setText(pdfs.get(position).name);
            holder.pdfDate.setText(pdfs.get(position).dateCreated);
            // SIZE is in bytes, divided by 1024 for KB and again for MB from 1024 KB up, and ##.##
            // drops trailing zeros. For example, 1536 bytes shows 1.5 KB and 3145728 bytes shows 3
            // MB.
            double size = ((double) Long.parseLong(pdfs.get(position).size)) / 1024;
            final String decimalFormat = "##.##";
            String sizeText = null;
            String result = new DecimalFormat(decimalFormat).format(size);
            if (size >= 1024) {
                sizeText = new DecimalFormat(decimalFormat)
                        .format(size / 1024) + " MB";
            } else {
                sizeText = result + " KB";
            }
            holder.pdfSize.setText(sizeText);


        }


        @Override
        public final int getItemCount() {
            // A null list counts as zero rows.
            return pdfs == null ? 0 : pdfs.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public TextView pdfName;
            public TextView pdfSize;
            public TextView pdfDate;

            public ViewHolder(View itemView) {
                super(itemView);
                this.pdfName = itemView.findViewById(R.id.pdf_name);
                this.pdfSize = itemView.findViewById(R.id.pdf_size);
                this.pdfDate = itemView.findViewById(R.id.date);
            }

        }


        @Override
        public final void onClick(View v) {
            // The layout position is read at click time from the fragment's recyclerView, so it
            // indexes the current list.
            final int position = recyclerView.getChildLayoutPosition(v);
            // An empty path skips the existence check and still reaches the dialog; a path naming
            // no file shows the corrupt-PDF snackbar and stops.
            if (!TextUtils.isEmpty(pdfs.get(position).path)) {
                File file = new File(pdfs.get(position).path);
                if (!file.exists()) {
                    SnackbarBuilder builder = new SnackbarBuilder(getActivity());
                    builder.setMessageText(R.string.pdf_corrupt).show(getView());
                    return;
                }
            }
            String message = "Add " + "\"" + pdfs.get(position).name + "\"" + " ?";

            String positiveBtnName = getString(R.string.add);
            String negativeBtnName = getString(R.string.txt_cancel_cap);
            ConfirmationDialogFragment.OnDialogActionButtonClickListener listener = new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
                @Override
                public final void onDialogActionButtonClicked(int dialogActionId, ConfirmationDialogFragment confirmationDialogFragment) {
                    // 663 dismisses the dialog, returns the path as the result and finishes the
                    // activity; 418 only dismisses; any other id is ignored.
                    switch (dialogActionId) {
                        case 663: {
                            confirmationDialogFragment.dismiss();
                            Intent intentPdf = new Intent();
                            // The data is parsed from a plain file path, so for an ordinary path
                            // the URI has no scheme and its path equals the file path.
                            intentPdf.setData(Uri.parse(pdfs.get(position).path));
                            getActivity().setResult(Activity.RESULT_OK, intentPdf);
                            getActivity().finish();
                            break;
                        }
                        case 418: {
                            confirmationDialogFragment.dismiss();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }


            };
            // A visible earlier dialog is dismissed first, so one confirmation shows at a time.
            if (confirmationDialog != null && confirmationDialog.isVisible()) {
                confirmationDialog.dismiss();
            }
            ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
            builder.title = "";
            builder.message = message;
            builder.positiveButtonText = positiveBtnName;
            builder.negativeButtonText = negativeBtnName;
            builder.onDialogActionButtonClickListener = listener;
            builder.cancelable = false;
            confirmationDialog = builder.create();

            // Shown through the activity's fragment manager with TAG, the same tag as
            // PdfPickerActivity's dialog.
            confirmationDialog.show(getActivity().getSupportFragmentManager(), PdfPickerFragment.TAG);


        }
    }

}

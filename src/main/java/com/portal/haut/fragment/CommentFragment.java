/*
 * Lists the files in the public Downloads folder whose names end in the suffix given to
 * newInstance, and shows them in a RecyclerView. initView keeps the inflated layout, and initEvent
 * finds the list view and sets destPath from it. onLazyLoad reads both, so it needs initEvent to
 * have run first. Tapping a row shows a toast for archives, installs names ending in apk and
 * shares any other file. A long press asks for confirmation, deletes the file and removes it from
 * the pathList the adapter shows.
 */
package com.portal.haut.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.portal.haut.R;
import com.portal.haut.adapter.FIleAdapter;
import com.portal.haut.download.InstallUtils;
import com.portal.haut.web.FileUtil;
import com.portal.haut.widget.CustomDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseLazyLoadFragment {
	/**
	 * Request code handed to Share2 through setOnActivityResult when a file is shared.
	 */
	private static final int REQUEST_SHARE_FILE_CODE=120;
	RecyclerView rvMsgList;
	private LinearLayoutManager mLinearLayoutManager;
	RelativeLayout rl_empty;
	/**
	 * Absolute path of the public Downloads directory; each listed name is joined to it with
	 * File.separator.
	 */
	String destPath;
	View view;
	/**
	 * 初始化 CommentFragment
	 * @param title 用于过滤文件的后缀
	 * @return 新的 CommentFragment
	 */
	public static CommentFragment newInstance(String title) {
		CommentFragment fragment = new CommentFragment();
		// The key "title" must match the one onLazyLoad reads with getString.
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		fragment.setArguments(bundle);
		return fragment;
	}
	/**
	 * 列出下载目录中以指定后缀结尾的文件
	 */
	@Override
	public void onLazyLoad() {
		List<String> pathList=new ArrayList<>();
		// The suffix is compared with the trimmed, lower-cased name, so the suffix "pdf" matches
		// "Report.PDF ".
		String suffix= getArguments().getString("title");
		File file = new File(destPath);
		// listFiles gives null when the path is not a readable directory; then no layout manager
		// or adapter is set.
		File[] tempList = file.listFiles();
        if (tempList != null) {
            for (int i = 0; i < tempList.length; i++) {
                // Directories are skipped and are not searched, so only files directly in
                // Downloads are listed.
                if (tempList[i].isDirectory()) {
                } else {
                    String filePath = tempList[i].getName();
					if(filePath.trim().toLowerCase().endsWith(suffix)){
						Log.e("filename",filePath);
						// Only bare names are stored; the click handlers add destPath in front of
						// them.
						pathList.add(filePath);
					}
                }
            }
		mLinearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
		rvMsgList.setLayoutManager(mLinearLayoutManager);
		FIleAdapter commentMsgAdapter = new FIleAdapter(getActivity(),R.layout.item_file, pathList);
		rvMsgList.setAdapter(commentMsgAdapter);
		commentMsgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// With destPath "/storage/emulated/0/Download" and "a.pdf", this gives
				// "/storage/emulated/0/Download/a.pdf".
				String filePath=destPath+ File.separator+pathList.get(position);
				// These checks look at the raw name and are case-sensitive, so "x.ZIP" goes on to
				// sharing.
				if(filePath.endsWith("rar")||filePath.endsWith("zip")||filePath.endsWith("7z")){
					Toast.makeText(getActivity(),"该文件暂不支持预览",Toast.LENGTH_SHORT).show();
				}else{
					if(pathList.get(position).endsWith("apk")){
                        InstallUtils.installAPK(getActivity(), filePath, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                Toast.makeText(getActivity(), "正在安装程序", Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onFail(Exception e) {
                                // An install failure is only logged, and the user sees no message.
                                Log.e("onFail",e.getMessage());
                            }
                        });
					}else{ File file=new File(filePath);
						Uri fileUri = FileUtil.getFileUri(getActivity(), null, file);
						Share2.Builder builder = new Share2.Builder(getActivity())
								.setContentType("*/*")
								.setShareFileUri(fileUri).setTitle("Share File")
								.setOnActivityResult(REQUEST_SHARE_FILE_CODE);
						Share2 share2 = builder.build();
						share2.shareBySystem();
					}
				}
			}
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				String path=destPath+ File.separator+pathList.get(position);
				CustomDialog dialog = new CustomDialog(getActivity(), R.layout.custom_dialog);
				RelativeLayout sureLayout = (RelativeLayout) dialog.findViewById(R.id.rl_sure);
				// rl_sure1 works as the cancel button and rl_sure as the confirm button.
				RelativeLayout cancelLayout = (RelativeLayout) dialog.findViewById(R.id.rl_sure1);
				TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
				tv_content.setText("确定要删除吗？");
				cancelLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				{
					sureLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							File file=new File(path);
							// The list is only changed when path is still an existing regular
							// file; otherwise the dialog just closes.
							if(file.exists()&&file.isFile()){
								file.delete();
								// Removes the entry from the same list the adapter was built on,
								// and notifyDataSetChanged then redraws the rows.
								pathList.remove(position);
								commentMsgAdapter.notifyDataSetChanged();
							}
						}
					});
				}
				dialog.show();
				// Returning true consumes the long press, so it is not also handled as a tap.
				return true;
			}
		});
		}
	}
	@Override
	public View initView(LayoutInflater inflater, ViewGroup container) {
		// The view is kept in a field because initEvent looks up the RecyclerView and empty layout
		// inside it.
		view = inflater.inflate(R.layout.comment_card,null);
		return view;
	}
	@Override
	public void initEvent() {
		rvMsgList = (RecyclerView) view.findViewById(R.id.rv_msg_list);
		rl_empty = (RelativeLayout) view.findViewById(R.id.rl_empty);
		destPath= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
	}
}

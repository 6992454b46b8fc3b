/*
 * Two-level area picker: a left list of top-level areas and a right list of sub-areas, both
 * fetched as JSON arrays by HTTP GET from URLs built on Constants.NanJingyuming. Each fetch runs
 * on a new worker thread, appends into parallel ArrayLists held as fields, then signals myHandler.
 * The handler posts runnable1 or runnable2 on the main thread, and these turn the lists into row
 * maps and bind a fresh adapter. runnable1 also starts the first sub-area fetch for the first
 * top-level entry, so the right list is first loaded only after the left one is bound. Tapping a
 * sub-area saves the combined name and its serial to the "Area" preferences, broadcasts them with
 * action "AREA_ACTION" and closes the screen.
 */
package com.bravara.woyao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.fragmenttabhost_njlg.R;
import com.londing;
import com.bravara.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class AreaListActivity extends Activity {
	private ImageView iv_back;
	private Button btn_confirm;
	private TextView tv_areaName,tv_areaName_s;
	ListView lv_left, lv_right;
	private mAdapter mAdapter;
	private UpAdapter upAdapter;
	/**
	 * Row maps built from the three parallel top-level lists. mAdapter reads their size and
	 * values, so this has to be assigned before that adapter is attached, which runnable1 does in
	 * that order.
	 */
	private List<Map<String, Object>> Area_Type;
	/**
	 * Sub-area row maps for UpAdapter, rebuilt by runnable2 after each sub-area fetch.
	 */
	private List<Map<String, Object>> Area_List;
	private SharedPreferences sp;
	/**
	 * area_no is the Area_Serial of the selected top-level entry and drives both the sub-area URL
	 * and the row highlight in mAdapter. area_no_small and area_name are filled only when a
	 * sub-area is tapped.
	 */
	private String area_no,area_no_small,area_name;
	/**
	 * Path shared by both requests. The top-level request appends "q", and each sub-area request
	 * appends the parent's Area_Serial.
	 */
	private String urlbasic="/rspwcf/RspService/GetAreaList/";
	private String url="";
	/**
	 * Parallel lists: GetJsonObject appends to Area_Name, Area_SF and Area_Serial in the same loop
	 * pass, so index i in each refers to the same JSON object.
	 */
	private ArrayList<String> Area_Name = new ArrayList<String>();
	private ArrayList<String> Area_SF= new ArrayList<String>();
	private ArrayList<String> Area_Serial = new ArrayList<String>();
	/**
	 * Same layout for the sub-areas of the selected top-level entry. GetJsonObjectSmall only
	 * appends, so a left-list tap clears these before each refetch.
	 */
	private ArrayList<String> Area_Name_Small = new ArrayList<String>();
	private ArrayList<String> Area_SF_Small= new ArrayList<String>();
	private ArrayList<String> Area_Serial_Small = new ArrayList<String>();
	private String yuming;
	private String url_small="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, because Android throws if a
		// window feature is requested after content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.woyao_baoxiu_arealist);
		yuming=Constants.NanJingyuming;
		url=yuming+urlbasic+"q";
		System.err.println(url);
		// Placeholder sub-area URL. runnable1 replaces it with one built from the first top-level
		// serial before AreaList_Small is first called.
		url_small=yuming+urlbasic+"01";
		// The fetch starts before setupView. This works because results reach the views only
		// through myHandler on the main thread, and that handler cannot run until onCreate has
		// returned.
		AreaList_Big();
		setupView();
		addlistener();
		
	}
	/**
	 * Loads the top-level list off the main thread. A "done" message is sent only when a network
	 * is reported and at least one area was parsed. With no network, or an empty or failed
	 * response, the left list simply stays unbound.
	 */
	public  void AreaList_Big() {
		//调用服务器请求数据
		new Thread(new Runnable(){
			@Override
			public void run() {
				if(isOpenNetwork()){
					GetJsonObject();
					if(!Area_Serial.isEmpty()){
					Message msg = new Message();
            	    msg.obj = "done";
            	    myHandler.sendMessage(msg);
					}
				}
			}
		}).start();
	}


	/**
	 * Zips the three top-level lists into one map per row, keyed "Area_Name", "Area_SF" and
	 * "Area_Serial". For example, lists ["A","B"], ["x","y"] and ["1","2"] give two maps, the
	 * first holding A, x and 1.
	 */
	private List<Map<String, Object>> CongFuWuQiDuQu()
	{ 
		List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < Area_Name.size(); i++)
		{
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("Area_Name", Area_Name.get(i));
		map.put("Area_SF", Area_SF.get(i));
		map.put("Area_Serial",Area_Serial.get(i));
		listItem.add(map);
		} 
		return listItem;
	} 
	/**
	 * Unlike AreaList_Big, this sends "done2" even without a network or after a failed fetch.
	 * runnable2 therefore still rebinds the right list, possibly empty, and londing.dismiss()
	 * still follows the londing.getdialog call made on a left-list tap.
	 */
	public  void AreaList_Small() {
		//调用服务器请求数据
		new Thread(new Runnable(){
			@Override
			public void run() {
				if(isOpenNetwork()){
					GetJsonObjectSmall();
				}
				Message msg = new Message();
            	msg.obj = "done2";
            	myHandler.sendMessage(msg);
			}
		}).start();
	}


	/**
	 * Same zipping for sub-areas, with keys suffixed "_Small". UpAdapter reads only
	 * "Area_Name_Small", while the click handler takes serials straight from Area_Serial_Small.
	 */
	private List<Map<String, Object>> CongFuWuQiDuQuSmall()
	{ 
		List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < Area_Serial_Small.size(); i++)
		{
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("Area_Serial_Small", Area_Serial_Small.get(i));
		map.put("Area_Name_Small", Area_Name_Small.get(i));
		map.put("Area_SF_Small",Area_SF_Small.get(i));
		listItem.add(map);
		} 
		return listItem;
	} 
	
	private void setupView() {
		lv_left = findViewById(R.id.woyao_baoxiu_arealist_left);
		lv_right = findViewById(R.id.woyao_baoxiu_arealist_right);
		tv_areaName = findViewById(R.id.woyao_baoxiu_arealist_name);
		tv_areaName_s = findViewById(R.id.woyao_baoxiu_arealist_name_s);
		btn_confirm = findViewById(R.id.woyao_baoxiu_arealist_confirm);
		iv_back = findViewById(R.id.woyao_baoxiu_arealist_back);
	}
	// 后台线程加载完成后切回主线程刷新列表
	private Handler myHandler = new Handler() {  
        @Override
        public void handleMessage(Message msg) {   
             // post queues the runnable as a further message on this main-thread handler rather
             // than running it inline here.
             if(msg.obj.equals("done")){
                  myHandler.post(runnable1);
             }
             if(msg.obj.equals("done2")){
            	 myHandler.post(runnable2);
            }
        }  
   };  
   
   Runnable runnable1 = new Runnable(){   
	    @Override   
	    public void run() {   
	    	Area_Type=CongFuWuQiDuQu();
	    	mAdapter = new mAdapter();
	    	lv_left.setAdapter(mAdapter);
	    	lv_left.setDividerHeight(0);  
	    	// Index 0 exists because AreaList_Big sends "done" only after finding Area_Serial
	    	// non-empty.
	    	tv_areaName.setText(Area_Name.get(0).toString());
	    	// Setting area_no makes mAdapter.getView draw the first row as selected. The same
	    	// serial also becomes the path suffix of the first sub-area request.
	    	area_no=Area_Serial.get(0).toString();
	    	url_small=yuming+urlbasic+area_no;
	    	AreaList_Small();
	    	
	    }  
	};
	Runnable runnable2 = new Runnable(){   
	    @Override   
	    public void run() {   
	    	// A new UpAdapter is attached each time instead of notifying the old one. It reads
	    	// Area_List, which was just rebuilt from the current _Small lists.
	    	Area_List=CongFuWuQiDuQuSmall();
	    	upAdapter= new UpAdapter();
	    	lv_right.setAdapter(upAdapter);
	    	lv_right.setDividerHeight(0);
	    	londing.dismiss();
	    }  
	};
	private void addlistener() {
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//返回
				finish();
			}
		});
		lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Calls londing.getdialog before the refetch. runnable2 later calls
				// londing.dismiss() once the new sub-areas are bound.
				londing.getdialog(AreaListActivity.this);
				tv_areaName_s.setText("");
				// getChildAt covers only rows currently on screen, so the adapter position is
				// converted to a child index. With first visible position 3 and a tap on position
				// 5, child 2 is highlighted and the others are cleared. Rows outside the screen
				// get their look from mAdapter.getView, which compares against the area_no set
				// below.
				for (int i = 0; i < lv_left.getChildCount(); i++) {
					if (i == position - lv_left.getFirstVisiblePosition()) {
						TextView tv_title = view
								.findViewById(R.id.tv_item);
						ImageView iv_line = view
								.findViewById(R.id.img_line);
						iv_line.setVisibility(View.VISIBLE);
						tv_title.setBackgroundColor(Color.WHITE);
					} else {
						View view2 = lv_left.getChildAt(i);
						TextView tv_title = view2
								.findViewById(R.id.tv_item);
						ImageView iv_line = view2
								.findViewById(R.id.img_line);
						tv_title.setBackgroundColor(Color.TRANSPARENT);
						iv_line.setVisibility(View.GONE);
					}
					
				}
				tv_areaName.setText(Area_Name.get(position).toString());
				area_no=Area_Serial.get(position).toString();
				url_small=yuming+urlbasic+area_no;
				// GetJsonObjectSmall appends rather than replaces, so without these clears the new
				// sub-areas would be listed after the previous parent's.
				Area_Name_Small.clear();
				Area_SF_Small.clear();
				Area_Serial_Small.clear();
				AreaList_Small();
				}
		});
		lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Builds the full name by plain concatenation with no separator; for example,
				// top-level "A" and sub-area "B" give "AB".
				String Area_N_S=Area_Name_Small.get(position).toString();
				tv_areaName_s.setText(Area_N_S);
				area_no_small=Area_Serial_Small.get(position).toString();
				 area_name=tv_areaName.getText().toString()+Area_N_S;
				// The serial is saved under "area_no" in the "Area" preferences but sent under
				// "area_no_small" in the broadcast, so readers of each have to use the matching
				// key.
				sp=getSharedPreferences("Area", Context.MODE_PRIVATE );
				SharedPreferences.Editor editor = sp.edit();//获取编辑器
				editor.putString("area_name", area_name);
				editor.putString("area_no", area_no_small);
				// commit writes synchronously on the main thread, so the preferences are stored
				// before the broadcast goes out.
				editor.commit();//提交修改
				// Any receiver registered for the "AREA_ACTION" action gets the name and sub-area
				// serial as extras, then finish closes this screen.
				Intent intent = new Intent("AREA_ACTION");
				intent.putExtra("area_name", area_name);
				intent.putExtra("area_no_small", area_no_small);
				sendBroadcast(intent);
				AreaListActivity.this.finish();
			}
		});
	}
	

	/**
	 * Runs on the worker thread. It reads the whole body line by line into one string, dropping
	 * line breaks, which the JSON parser tolerates between tokens. It then expects a top-level
	 * JSON array and appends each object's Area_Name, Area_SF and Area_Serial as strings. A
	 * missing key or a non-array body throws, is caught and printed, and leaves any items already
	 * added in place. The finally block shuts down the client's connections whether or not parsing
	 * succeeded.
	 */
	private void GetJsonObject() {
		HttpClient client= new DefaultHttpClient();
		StringBuilder builder = new StringBuilder();
		HttpGet get=new HttpGet(url);
		
		try {
			HttpResponse httpresponse=client.execute(get);
			BufferedReader bufferedreader=new BufferedReader(new InputStreamReader(httpresponse.getEntity().getContent()));	
			String str = bufferedreader.readLine();
			 while (str != null) {  
		            builder.append(str);  
		            str = bufferedreader.readLine();  
		        }  
			 Log.i("json_str", builder.toString());  
			 JSONArray areaJsonArray = new JSONArray(builder.toString());  
		        for (int i = 0; i < areaJsonArray.length(); i++) {  
		            JSONObject areaObject = areaJsonArray.getJSONObject(i);  
		            Area_Name.add(areaObject.getString("Area_Name"));  
		            Area_SF.add(areaObject.getString("Area_SF"));  
		            Area_Serial.add(areaObject.getString("Area_Serial"));  
		            System.out.println(Area_Name.get(i));
		        }
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
	/**
	 * Same as GetJsonObject, but reads url_small into the _Small lists. The left-list tap clears
	 * those lists first, and on the first call from runnable1 they are still empty.
	 */
	private void GetJsonObjectSmall() {
		HttpClient client= new DefaultHttpClient();
		StringBuilder builder = new StringBuilder();
		HttpGet get=new HttpGet(url_small);
		
		try {
			HttpResponse httpresponse=client.execute(get);
			BufferedReader bufferedreader=new BufferedReader(new InputStreamReader(httpresponse.getEntity().getContent()));	
			String str = bufferedreader.readLine();
			 while (str != null) {  
		            builder.append(str);  
		            str = bufferedreader.readLine();  
		        }  
			 Log.i("json_str", builder.toString());  
			 JSONArray areaJsonArray = new JSONArray(builder.toString());  
		        for (int i = 0; i < areaJsonArray.length(); i++) {  
		            JSONObject areaObject = areaJsonArray.getJSONObject(i);  
		            Area_Name_Small.add(areaObject.getString("Area_Name"));  
		            Area_SF_Small.add(areaObject.getString("Area_SF"));  
		            Area_Serial_Small.add(areaObject.getString("Area_Serial"));  
		            System.out.println(Area_Name_Small.get(i));
		        }
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
	/**
	 * Caches a left-list row's title and indicator views in the row's tag, so recycled rows skip
	 * findViewById.
	 */
	class ViewHolder {
		TextView tv_title;
		ImageView iv_line;
	}

	/**
	 * Left-list adapter over Area_Type. getItem returns the position itself rather than the row
	 * map.
	 */
	private class mAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return Area_Type.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder=null;
			if (convertView==null) {
				convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.arealist_left, null);
				holder=new ViewHolder();
				holder.tv_title=convertView.findViewById(R.id.tv_item);
				holder.iv_line=convertView.findViewById(R.id.img_line);
				convertView.setTag(holder);
			}else {
				holder=(ViewHolder) convertView.getTag();
			}
			holder.tv_title.setText(Area_Type.get(position).get("Area_Name").toString());
			// The selected look is recomputed from area_no each time a row is drawn, so it
			// survives scrolling and view recycling. The click handler also updates the visible
			// rows directly.
			if (Area_Type.get(position).get("Area_Serial").equals(area_no)) {
				holder.tv_title.setBackgroundColor(Color.WHITE);
				holder.iv_line.setVisibility(View.VISIBLE);
			} else {
				holder.tv_title.setBackgroundColor(Color.TRANSPARENT);
				holder.iv_line.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
	class Holder{
		TextView tv_name;
	
	}
	/**
	 * Right-list adapter over Area_List, showing only each row's Area_Name_Small. Like mAdapter,
	 * getItem returns the position.
	 */
	private class UpAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			
			return Area_List.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			if(convertView==null){
				convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.listview2_item,null);
			holder=new Holder();
			holder.tv_name=convertView.findViewById(R.id.list_contect1);

			convertView.setTag(holder);
			}else{
				holder=(Holder)convertView.getTag();
			}
			holder.tv_name.setText(Area_List.get(position).get("Area_Name_Small").toString());
			System.out.println(Area_List.get(position).get("Area_Name_Small").toString());
			return convertView;
		}
		
	}
	/**
	 * 判断有无网络
	 */
	private boolean isOpenNetwork() {
		// Returns false when there is no active network. Querying ConnectivityManager this way
		// needs the ACCESS_NETWORK_STATE permission.
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connManager.getActiveNetworkInfo() != null) {
			return connManager.getActiveNetworkInfo().isAvailable();
		}
		return false;
	}
}

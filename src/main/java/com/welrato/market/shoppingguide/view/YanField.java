/*
 * A single form row that pairs a title with a value area, set up from XML attributes. The
 * two-argument constructor reads the attributes first and then builds the row, so every setting is
 * applied to the inflated views before the row is added to this layout. The type attribute decides
 * which value child is visible. It can be read-only text with a link icon that reports row clicks,
 * an editable field with a get-code button, plain text, or an editable field that forwards text
 * and focus changes. Callers get events through three listener setters, while setValue and
 * getValue write and read the text.
 */
package com.welrato.market.shoppingguide.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.KeyboardUtils;

public class YanField extends LinearLayout {


    // 成员变量
    protected Context mContext;
    private boolean mIsNeed;
    private String mTitle;
    private String mTitleStyle;
    private String mValue;
    private String mValueStyle;
    private int mTitleColor;
    private int mValueColor;
    private String mHint;
    /**
     * Row type string, matched against the cases in initType; a value that matches no case shows
     * no value child.
     */
    private String mType;
    private String mInputType;
    private String mValueGravity;
    private int mValueSize;
    private boolean mShowBottom;
    private boolean isEnable;

    protected View contentView;
    //是否需要
    private TextView tvNeed;
    //标题
    protected TextView tvTitle;
    //可直接编辑文字内容
    protected EditText etValue;
    //不编辑内容，点击选择时的内容
    protected TextView tvValue;
    //跳转到连接的图片图标
    protected ImageView ivLink;
    //清空图标按钮
    private ImageView ivDelete;
    //获取验证码按钮
    private TextView tvGetCode;

    /**
     * Shared by the row click and the get-code button; the boolean argument of onClickLink tells
     * them apart.
     */
    private OnClickLinkListener onClickLinkListener;
    private OnValueChangeListener onValueChangeListener;
    private OnFocusChangeListener onFocusChangeListener;

    private View viewLine;

    public void setOnClickLinkListener(OnClickLinkListener onClickLinkListener) {
        this.onClickLinkListener = onClickLinkListener;
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public void setOnValueFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    /**
     * Class constructor specifying the context to use
     *
     * @param context The context in which the control must
     *                run (the application's state, basically)
     */
    public YanField(Context context) {
        super(context);
    }

    /**
     * Constructor used when inflating from XML; reads the attributes and builds the views.
     *
     * @param context The context in which the control must
     *                run (the application's state, basically)
     * @param attrs   The attributes of the XML tag that is
     *                inflating the control.
     */
    public YanField(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        // initAttrs must run first, because initViews reads every field that initAttrs fills.
        initAttrs(attrs);
        initViews();
    }

    /**
     * @param context        The Context the view is running in, through which it can
     *                       access the current theme, resources, etc.
     * @param attrs          The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr   An attribute in the current theme that contains a
     *                       reference to a style resource that supplies default values for
     *                       the view. Can be 0 to not look for defaults.
     */
    public YanField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1 提取XML中和可选属性
     */
    private void initAttrs(AttributeSet attrs) {
        // Attributes are read by raw index into R.styleable.YanField rather than by the generated
        // named constants, so each index must match its attribute's position in that generated
        // array.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.YanField);

        mIsNeed = typedArray.getBoolean(2, false);
        mTitle = typedArray.getString(4);
        mTitleStyle = typedArray.getString(6);
        mTitleColor = typedArray.getColor(5, ContextCompat.getColor(mContext, R.color.c63));
        mValue = typedArray.getString(8);
        mValueStyle = typedArray.getString(12);
        mValueColor = typedArray.getColor(9, ContextCompat.getColor(mContext, R.color.c63));
        mHint = typedArray.getString(0);
        mType = typedArray.getString(7);
        mInputType = typedArray.getString(1);
        mValueGravity = typedArray.getString(10);
        // Read as an integer and later passed to setTextSize, which treats it as scaled pixels; it
        // is 14 when the attribute is absent.
        mValueSize = typedArray.getInteger(11, 14);
        mShowBottom = typedArray.getBoolean(3, true);
        isEnable = typedArray.getBoolean(13, true);

        // Recycled only after every value has been copied into a field, since the TypedArray must
        // not be used after recycling.
        typedArray.recycle();
    }

    /**
     * 2 初始化各个view，并且一些属性设置
     */
    protected void initViews() {
        // 引入该自定义View的布局并设置给contentView（view）
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_yan_cell, null);
        //设置 layout_height，不然就是外部定义了
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The height is fixed at 44dp in pixels, overriding the WRAP_CONTENT passed just above, so
        // the row keeps one height whatever its content.
        layoutParams.height = DimenUtils.dip2px(mContext, 44);
        contentView.setLayoutParams(layoutParams);

        //关联View
        tvNeed = contentView.findViewById(R.id.tv_field_is_need);
        tvTitle = contentView.findViewById(R.id.tv_field_title);
        tvValue = contentView.findViewById(R.id.tv_field_value);
        etValue = contentView.findViewById(R.id.et_field_value);
        ivLink = contentView.findViewById(R.id.iv_field_link);
        ivDelete = contentView.findViewById(R.id.iv_field_delete);
        tvGetCode = contentView.findViewById(R.id.tv_field_get_code);
        viewLine = contentView.findViewById(R.id.view_line);

        //先设置好各个属性
        tvTitle.setText(mTitle);
        // Three exact titles that end in an asterisk are re-rendered as HTML so the asterisk shows
        // in red; for example, "手机号*" becomes "手机号 " followed by a red "*". Any other title is
        // shown as written.
        if ("手机号*".equals(mTitle)) {
            tvTitle.setText(Html.fromHtml("手机号 <font color='red'>*</font>"));
        }
        if ("验证码*".equals(mTitle)) {
            tvTitle.setText(Html.fromHtml("验证码 <font color='red'>*</font>"));
        }
        if ("购车价格*".equals(mTitle)) {
            tvTitle.setText(Html.fromHtml("购车价格 <font color='red'>*</font>"));
        }

        tvValue.setHint(mHint);
        tvValue.setText(mValue);

        // Hint and value go to both the text view and the edit field, because initType decides
        // later which of the two becomes visible.
        etValue.setHint(mHint);
        etValue.setText(mValue);

        tvValue.setTextSize(mValueSize);
        etValue.setTextSize(mValueSize);

        tvTitle.setTextColor(mTitleColor);
        tvValue.setTextColor(mValueColor);
        etValue.setTextColor(mValueColor);
        etValue.setEnabled(isEnable);
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            etValue.setTextCursorDrawable(getResources().getDrawable(R.drawable.cursor_color));
        }

        if (mIsNeed) {
            tvNeed.setVisibility(VISIBLE);
        } else {
            tvNeed.setVisibility(GONE);
        }
        // Any other input type string leaves the edit field's input type as defined in the layout.
        if ("number".equals(mInputType)) {
            etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if ("numberDecimal".equals(mInputType)) {
            etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        if ("bold".equals(mTitleStyle)) {
            tvTitle.setTypeface(null, Typeface.BOLD);
        }
        if ("bold".equals(mValueStyle)) {
            tvValue.setTypeface(null, Typeface.BOLD);
            etValue.setTypeface(null, Typeface.BOLD);
        }
        if (mShowBottom) {
            viewLine.setVisibility(VISIBLE);
        } else {
            viewLine.setVisibility(GONE);
        }

        //先隐藏
        ivDelete.setVisibility(GONE);
        tvGetCode.setVisibility(GONE);
        tvValue.setVisibility(GONE);
        etValue.setVisibility(GONE);
        ivLink.setVisibility(GONE);

        //判断一些样式
        if (mValueGravity == null || "".equals(mValueGravity)) {
            mValueGravity = "right";
        }
        switch (mValueGravity) {
            case "center":
                tvValue.setGravity(Gravity.CENTER);
                etValue.setGravity(Gravity.CENTER);
                break;
            case "left":
                tvValue.setGravity(Gravity.LEFT);
                etValue.setGravity(Gravity.LEFT);
                break;
            case "right":
                tvValue.setGravity(Gravity.RIGHT);
                etValue.setGravity(Gravity.RIGHT);
                break;
            default:
        }

        //判断各种类型
        initType();
        //显示
        addView(contentView);

    }

    private void initType() {
        // A missing type attribute (null) takes the default branch, which shows no optional child.
        switch (mType == null ? "" : mType) {
            default:
                break;
            // 是否需要跳转到另外的页面的cell
            case "cell_isLink":
                etValue.setVisibility(GONE);
                tvValue.setVisibility(VISIBLE);
                ivLink.setVisibility(VISIBLE);
                contentView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击cell隐藏软键盘
                        KeyboardUtils.hideSoftInput((Activity) mContext);
                        if (onClickLinkListener != null) {
                            // false marks a click on the whole row, whereas the get-code button
                            // below passes true.
                            onClickLinkListener.onClickLink(YanField.this, false);
                        }
                    }
                });
                break;
            //特殊，获取验证码
            case "cell_get_code":
                etValue.setVisibility(VISIBLE);
                tvGetCode.setVisibility(VISIBLE);
                tvGetCode.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickLinkListener != null) {
                            onClickLinkListener.onClickLink(YanField.this, true);
                        }
                    }
                });
                break;
            //显示纯文本的cell
            case "cell_show":
                // Only the read-only text is shown; no click or change listener is attached for
                // this type.
                tvValue.setVisibility(VISIBLE);
                break;
            //可编辑文本的cell
            case "cell_edit":
                tvValue.setVisibility(GONE);
                ivLink.setVisibility(GONE);
                etValue.setVisibility(VISIBLE);
                // The watcher is added after initViews has set the initial value, so that text
                // does not fire it, but later setValue calls and typing do.
                etValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (onValueChangeListener != null) {
                            // Receives the whole current text on every change, untrimmed, unlike
                            // getValue.
                            onValueChangeListener.onValueChange(s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                etValue.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Forwards the edit field's focus changes to the listener set by
                        // setOnValueFocusChangeListener, when one is set.
                        if (onFocusChangeListener != null) {
                            onFocusChangeListener.onFocusChange(v, hasFocus);
                        }
                    }
                });

                break;
        }

    }

    public interface OnClickLinkListener {
        void onClickLink(View view, boolean isGetCode);
    }

    public interface OnValueChangeListener {
        void onValueChange(String value);
    }

    /**
     * Re-runs initType with the new type, which shows the views and attaches the listeners that
     * type uses.
     */
    public void setType(String type) {
        this.mType = type;
        initType();
    }

    /**
     * Affects only the edit field: enabled text is black and disabled text uses the gray color
     * resource.
     */
    public void setEnable(boolean isEnable) {
        etValue.setEnabled(isEnable);
        if (isEnable) {
            etValue.setTextColor(Color.parseColor("#000000"));
        } else {
            etValue.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * 对外给予外界的设置cell标题的方法
     */
    public void setTitle(String content) {
        tvTitle.setText(content);
    }

    /**
     * Returns the displayed title trimmed, so an HTML-rendered title comes back as plain text
     * without markup, e.g. "手机号 *".
     */
    public String getTitle() {
        return tvTitle.getText().toString().trim();
    }

    /**
     * Writes both the text view and the edit field, so the value is right whichever one the type
     * shows, and getValue can read it back.
     */
    public void setValue(String content) {
        etValue.setText(content);
        tvValue.setText(content);
    }

    /**
     * 验证码时间进度
     *
     * @param fakeDown 倒计时显示
     */
    public void setVerifyCodeTimeDown(String fakeDown) {
        // Sets the button's text directly, for example a countdown string while a new code cannot
        // yet be requested.
        tvGetCode.setText(fakeDown);
    }

    /**
     * 设置请求验证码按钮的enable
     */
    public void setVerifyCodeTimeDownClickable(boolean clickable) {
        // Color and clickability change together, so the button both looks and acts disabled when
        // clickable is false.
        if (clickable) {
            tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.get_code_text));
        } else {
            // 不可用颜色
            tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.get_code_text_enable));
        }
        tvGetCode.setClickable(clickable);
    }

    /**
     * Reads only the edit field, trimmed; for text-only types it returns whatever setValue or the
     * XML value last wrote there.
     */
    public String getValue() {
        return etValue.getText().toString().trim();
    }

}

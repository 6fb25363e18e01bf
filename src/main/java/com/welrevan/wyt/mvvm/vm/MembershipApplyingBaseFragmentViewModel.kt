/*
 * Base class for the view model behind one step of the membership application flow hosted by
 * MembershipApplyingActivity. Call init first: it stores the activity, creates the permission
 * helper and the disposable container, and subscribes to MembershipNextEvent. When an event's key
 * matches this step, next asks the subclass's getPageContent for an error or the page content, and
 * passes the content to the activity's view model. The image helpers work as one chain:
 * initUploadImg wires a picker view, openAlbum launches Matisse, handlePics and uploadPics upload
 * the chosen images and update each bean's state, and checkImageList turns those states into an
 * error or a list of uploaded URLs. onDestroyView disposes every subscription gathered along the
 * way.
 */
package com.welrevan.wyt.mvvm.vm

import android.view.View

abstract class MembershipApplyingBaseFragmentViewModel<V : com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.Available> : com.welrevan.wyt.impl.SimpleFragmentLifecycle {
    /**
     * Holds the event subscription, permission requests and uploads. It stays null until init runs
     * and is disposed in onDestroyView.
     */
    protected var mCompositeDisposable: io.reactivex.disposables.CompositeDisposable? = null
    private lateinit var mMembershipApplyingActivity: com.welrevan.wyt.activity.MembershipApplyingActivity
    private var rxPermissions: com.tbruyelle.rxpermissions2.RxPermissions? = null

    /**
     * Identifies this step. It is matched against MembershipNextEvent.key and used to read this
     * step's stored content from the activity's view model.
     */
    protected abstract val key: String

    /**
     * This must run before next, content or openAlbum, which use the activity and rxPermissions
     * it sets.
     */
    fun init(membershipApplyingActivity: com.welrevan.wyt.activity.MembershipApplyingActivity) {
        mMembershipApplyingActivity = membershipApplyingActivity
        rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(membershipApplyingActivity)
        mCompositeDisposable = io.reactivex.disposables.CompositeDisposable()
        // Every step's view model receives every next event, so the key check makes sure only the
        // matching step validates and submits. Stream errors are only printed.
        mCompositeDisposable!!.add(com.welrevan.b2b.platform.rxbus.RxBusManager.getInstance().registerEvent(com.welrevan.wyt.event.MembershipNextEvent::class.java, io.reactivex.functions.Consumer<com.welrevan.wyt.event.MembershipNextEvent> { event ->
            if (key == event.key) {
                next(event.key)
            }
        }, io.reactivex.functions.Consumer<Throwable> { e -> e.printStackTrace() }))
    }

    /**
     * getPageContent(true) returns (error, content). A non-empty error is toasted and stops here.
     * Otherwise the content is asserted non-null, so subclasses must return content whenever they
     * return no error. The parameter shadows the key property, and init passes the event key,
     * which has already matched it.
     */
    protected fun next(key: String) {
        val pair = getPageContent(true)
        if (!com.welrevan.wyt.utils.TextUtils.isEmpty(pair.first)) {
            com.welrevan.b2b.platform.kit.util.ToastUtils.showShort(pair.first)
            return
        }
        mMembershipApplyingActivity.viewModel.handleStep(key, pair.second!!)
    }

    protected fun initUploadImg(stateView: com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView, requestCode: Int) {
        // Uses a default limit of 5 images.
        initUploadImg(stateView, 5, requestCode)
    }

    protected fun initUploadImg(stateView: com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView, maxCount: Int, requestCode: Int) {
        stateView.setShowAddItem(true)
        stateView.setShowDelButton(true)
        stateView.setMaxCount(maxCount)
        // Tapping the add tile goes through the permission check and then opens the album under
        // the given request code.
        stateView.setOnAddImageClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                openAlbum(stateView, requestCode)
            }
        })
        stateView.setOnItemClickListener(object : com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView.OnItemStateClickListener {
            override fun onItemClick(position: Int, view: View, bean: com.welrevan.wyt.cgi.data.ImageBean) {
                //预览图片
                val list = java.util.ArrayList<android.net.Uri>()
                list.add(bean.uri)
                // The preview opens only the tapped image, as a one-item list starting at index 0.
                com.welrevan.wyt.activity.ImageBrowseActivity.start(mMembershipApplyingActivity as androidx.appcompat.app.AppCompatActivity, view, list, 0)
            }
        })
        stateView.setOnItemRetryListener(object : com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView.OnItemStateClickListener {
            override fun onItemClick(position: Int, view: View, bean: com.welrevan.wyt.cgi.data.ImageBean) {
                // 1: uploading
                bean.state = 1
                // The bean is marked uploading and the view refreshed before this single bean is
                // uploaded again, so the item shows progress rather than the failed state.
                stateView.notifyDataSetChanged()
                uploadPics(listOf(bean), stateView)
            }
        })
        stateView.show()
    }

    private fun openAlbum(stateView: com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView, requestCode: Int) {
        // The count is read when the tile is tapped, and only the remaining slots can be picked.
        // For example, with a limit of 5 and 3 items shown, maxSelectable becomes 2.
        val hadSelected = stateView.getItemCount()
        // RxPermissions emits true only when both storage and camera are granted. If either is
        // denied, nothing opens.
        val disposable = rxPermissions!!.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
                .subscribe({ aBoolean ->
                    if (aBoolean!!) {
                        // Matisse delivers its result to the activity's onActivityResult under
                        // requestCode. ChosenFilter hides the URIs the view already holds.
                        com.zhihu.matisse.Matisse.from(mMembershipApplyingActivity as android.app.Activity)
                                .choose(java.util.EnumSet.of(com.zhihu.matisse.MimeType.JPEG,
                                        com.zhihu.matisse.MimeType.PNG, com.zhihu.matisse.MimeType.BMP, com.zhihu.matisse.MimeType.WEBP))// 选择 mime 的类型
                                .countable(true)// true:选中后显示数字;false:选中后显示对号
                                .capture(true)
                                .captureStrategy(com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                                .maxSelectable(stateView.getMaxCount() - hadSelected)// 最大选择数量
                                .addFilter(com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel.ChosenFilter(stateView.getUris()))// 添加过滤器，不展示已选图
                                .thumbnailScale(0.85f)// 缩放比例
                                .imageEngine(com.welrevan.wyt.utils.GYSGlideEngine())// 图片加载引擎
                                .setOnSelectedListener { uriList, pathList ->
                                    com.welrevan.cgi.utils.LoggerUtils.e("onSelected", "onSelected: pathList=$pathList")
                                }
                                .originalEnable(true)
                                .setOnCheckedListener { isChecked ->
                                    com.welrevan.cgi.utils.LoggerUtils.e("isChecked", "onCheck: isChecked=$isChecked")
                                }
                                .forResult(requestCode)
                    }
                }, io.reactivex.functions.Consumer<Throwable> { obj -> obj.printStackTrace() })
        // Safe-called because the container is null before init.
        mCompositeDisposable?.add(disposable)
    }

    /**
     * Picked images are added in the uploading state and then all sent to uploadPics together. An
     * empty pick does nothing.
     */
    protected fun handlePics(uriList: List<android.net.Uri>, pathList: List<String>, stateView: com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) {
        if (uriList.isEmpty()) {
            return
        }
        val list = java.util.ArrayList<com.welrevan.wyt.cgi.data.ImageBean>()
        for (uri in uriList) {
            val bean = com.welrevan.wyt.cgi.data.ImageBean()
            bean.uri = uri
            // 1: uploading
            bean.state = 1
            list.add(bean)
        }
        stateView.add(list)

        //upload imgs
        uploadPics(list, stateView)
    }

    /**
     * Shows images that were already uploaded. Each is marked finished with submitPath set to the
     * original string, so checkImageList returns them without uploading again. A null or empty
     * list adds nothing.
     */
    protected fun fillImgs(list: List<String?>?, stateView: com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) {
        if (list != null && !list.isEmpty()) {
            val imgs = java.util.ArrayList<com.welrevan.wyt.cgi.data.ImageBean>()
            for (img in list) {
                val bean = com.welrevan.wyt.cgi.data.ImageBean()
                bean.uri = android.net.Uri.parse(img)
                bean.submitPath = img
                // 0: upload finished
                bean.state = 0

                imgs.add(bean)
            }
            stateView.add(imgs)
        }
    }

    protected fun handleRadioBtn(displayChild: Int, va1: android.widget.ViewAnimator, va2: android.widget.ViewAnimator) {
        va1.displayedChild = displayChild
        va2.displayedChild = Math.abs(displayChild.inv())
    }

    /**
     * Returns (error, paths). With no items, a required field yields the "must upload" message
     * with an empty list, and an optional one yields no error with an empty list. The first bean
     * that is still uploading (1) or has failed (2) yields its message with a null list.
     */
    protected fun checkImageList(name: String, stateView: com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView, required: Boolean): Pair<String?, List<String>?> {
        val list = stateView.getItems()
        if (list == null || stateView.getItems().isEmpty()) {
            return if (required) Pair("必须上传" + name, emptyList<String>()) else Pair(null, emptyList<String>())
        } else {
            val imgs = java.util.ArrayList<String>()
            for (bean in list) {
                when (bean.state) {
                    // uploading
                    1 -> return Pair(name + "图片正在上传中", null)
                    // upload failed
                    2 -> return Pair(name + "上传失败，请重新上传或者删除", null)
                    else -> {
                        // Finished beans with an empty submitPath are silently left out of the
                        // result.
                        if (!com.welrevan.wyt.utils.TextUtils.isEmpty(bean.submitPath)) {
                            imgs.add(bean.submitPath)
                        }
                    }
                }
            }
            return Pair(null, imgs)
        }
    }

    private fun uploadPics(imgList: List<com.welrevan.wyt.cgi.data.ImageBean>, stateView: com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) {
        // Each bean is uploaded on its own as a one-path list, blocking with blockingFirst on the
        // io scheduler inside flatMap. Beans are changed in place, so the picker view shows the
        // new state after the UI-thread refresh.
        val disposable = io.reactivex.Observable.fromIterable(imgList)
                .flatMap(object : io.reactivex.functions.Function<com.welrevan.wyt.cgi.data.ImageBean, io.reactivex.ObservableSource<com.welrevan.wyt.cgi.data.ImageBean>> {
                    @Throws(Exception::class)
                    override fun apply(img: com.welrevan.wyt.cgi.data.ImageBean): io.reactivex.ObservableSource<com.welrevan.wyt.cgi.data.ImageBean> {
                        // Catching everything keeps one failed image from ending the stream, so
                        // the other images still upload. A null result or null data throws from
                        // the !! checks and also lands here as failed.
                        try {
                            val result = com.welrevan.wyt.cgi.data.source.AccountRepository.getInstance().uploadMembershipImgs("", listOf(com.welrevan.b2b.platform.kit.util.FileUtils.getFilePathFromUri(img.uri, mMembershipApplyingActivity)))
                                    .blockingFirst() as com.welrevan.wyt.cgi.data.MembershipUploadImgsResult?
                            if (result!!.code == 1 && result.data!!.success && !com.welrevan.wyt.utils.TextUtils.isEmpty(result.data!!.url)) {
                                // Success needs code 1, data.success and a non-empty url. Anything
                                // else marks the bean as failed (2).
                                img.state = 0
                                img.submitPath = result.data!!.url
                            } else {
                                img.state = 2
                            }
                        } catch (throwable: Throwable) {
                            img.state = 2
                        }

                        return io.reactivex.Observable.just(img)
                    }
                })
                .subscribeOn(com.welrevan.wyt.utils.SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(com.welrevan.wyt.utils.SchedulerProviderUtil.getSchedulerProvider().ui())
                .doOnEach { bean -> stateView.notifyDataSetChanged() }
                .subscribe(io.reactivex.functions.Consumer<com.welrevan.wyt.cgi.data.ImageBean> { }, io.reactivex.functions.Consumer<Throwable> { obj -> obj.printStackTrace() })
        // doOnEach also fires on completion, so the view is refreshed once more after the last
        // image.
        mCompositeDisposable?.add(disposable)
    }

    /**
     * @return resultPair.first:出错内容
     */
    abstract fun getPageContent(isChecking: Boolean): Pair<String?, V?>

    fun onAfterSaving() {

    }

    /**
     * Reads this step's saved content from the activity's view model by key. It needs init to have
     * run.
     */
    protected val content: V
        get() = mMembershipApplyingActivity.viewModel.getChildContent(key)

    /**
     * A disposed CompositeDisposable disposes anything added later straight away, so after this
     * the step needs init again before it can subscribe.
     */
    override fun onDestroyView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
        }
    }

    companion object {
        /**
         * The only filter type that setFilter acts on.
         */
        const val TXT_FILTER_TYPE_NORMAL = 1
    }

    protected fun setFilter(txt: android.widget.TextView) {
        setFilter(txt, TXT_FILTER_TYPE_NORMAL)
    }

    /**
     * Any type other than TXT_FILTER_TYPE_NORMAL leaves the field's filters unchanged.
     */
    protected fun setFilter(txt: android.widget.TextView, type: Int) {
        if (type == TXT_FILTER_TYPE_NORMAL) {
            txt.filters = arrayOf<android.text.InputFilter>(object : android.text.InputFilter {
                override fun filter(source: CharSequence, start: Int, end: Int, dest: android.text.Spanned, dstart: Int, dend: Int): CharSequence? {
                    if (source == " ") {
                        return ""
                    }

                    /*
                    * 验证小数位数
                    * */
                    // 验证小数位精度是2位
                    // 小数位前面的"0|"只能保证录入小数时的首位为0，不加的话，首位既不能是0，也不能够为空字符

                    val sourceText = dest.toString()
                    // Splices the incoming text into the current text between dstart and dend, so
                    // the full result of the edit can be checked rather than just the typed
                    // characters.
                    val destText = android.text.SpannableStringBuilder(sourceText)
                    destText.replace(dstart, dend, source.subSequence(start, end))
                    val newText = destText.toString()

                    //校验录入的文本显示规则
                    if (!com.welrevan.b2b.platform.kit.util.RegexUtils.isMatch("^(0|([1-9]([0-9]{1,4})?))(\\.[0-9]{0,2})?$", newText)) {
                        // Returning an empty string drops the typed input.
                        return ""
                    }
                    try {
                        val money = java.math.BigDecimal(newText)
                    } catch (e: NumberFormatException) {
                        return ""
                    }

                    // Returning null accepts the input unchanged.
                    return null
                }
            })
        }
    }
}

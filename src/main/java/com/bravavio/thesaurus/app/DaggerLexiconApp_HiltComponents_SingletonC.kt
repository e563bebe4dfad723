/*
 * Wires the app's object graph for Dagger Hilt: a singleton component owns the Room bookmark
 * database and its DAOs, the OkHttp and Retrofit search client and a Firebase database reference.
 * Child components for retained activity scope, activities, fragments and view models are built
 * from it in that order. Each child builder checks that its required input was set, then creates
 * an implementation that keeps references to its parents. Activities and fragments hand out a
 * factory that pairs the set of injectable view model keys with a fresh view model builder, and
 * each view model component maps those keys to providers that build the four view models. Inside
 * each component, a SwitchingProvider picks what to build from an integer id, and DoubleCheck
 * wrapping in the singleton and retained components makes those objects single cached instances.
 */
package com.bravavio.thesaurus.app

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.bravavio.thesaurus.app.di.AppModule
import com.bravavio.thesaurus.app.di.FirebaseModule
import com.bravavio.thesaurus.app.di.NetworkModule
import com.bravavio.thesaurus.bookmark.data.repository.BookmarkRepositoryImpl
import com.bravavio.thesaurus.bookmark.data.source.BookmarkDao_Impl
import com.bravavio.thesaurus.bookmark.data.source.BookmarkDatabase
import com.bravavio.thesaurus.bookmark.ui.BookmarkViewModel
import com.bravavio.thesaurus.bookmark.ui.BookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.bravavio.thesaurus.bookmark.ui.BookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.bravavio.thesaurus.history.data.repository.HistoryRepositoryImpl
import com.bravavio.thesaurus.history.data.source.HistoryDao_Impl
import com.bravavio.thesaurus.history.ui.HistoryViewModel
import com.bravavio.thesaurus.history.ui.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.bravavio.thesaurus.history.ui.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.bravavio.thesaurus.search.data.repository.SearchRepositoryImpl
import com.bravavio.thesaurus.search.data.service.SearchService
import com.bravavio.thesaurus.search.ui.SearchViewModel
import com.bravavio.thesaurus.search.ui.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.bravavio.thesaurus.search.ui.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.bravavio.thesaurus.shortcuts.data.repository.UninstallRepositoryImpl
import com.bravavio.thesaurus.shortcuts.ui.UninstallViewModel
import com.bravavio.thesaurus.shortcuts.ui.UninstallViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.bravavio.thesaurus.shortcuts.ui.UninstallViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.skydoves.sandwich.SandwichInitializer
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so the graph is only reached through the nested Builder; the outer
 * class holds no state of its own.
 */
class DaggerLexiconApp_HiltComponents_SingletonC private constructor() {
  /**
   * Collects modules, and build() returns the singleton component; only applicationContextModule
   * must be supplied, while the other three modules fall back to no-argument instances.
   */
  class Builder internal constructor() {
    private var appModule: AppModule? = null

    private var applicationContextModule: ApplicationContextModule? = null

    private var firebaseModule: FirebaseModule? = null

    private var networkModule: NetworkModule? = null

    /**
     * Must be called before build(), since build() rejects a missing context module.
     */
    fun applicationContextModule(applicationContextModule: ApplicationContextModule) {
      this.applicationContextModule = applicationContextModule
    }

    fun build(): LexiconApp_HiltComponents.SingletonC {
      if (appModule == null) {
        this.appModule = AppModule()
      }
      // Throws through Dagger's Preconditions if applicationContextModule was never set; no
      // component object exists yet at that point.
      Preconditions.checkBuilderRequirement(applicationContextModule,
          ApplicationContextModule::class.java)
      if (firebaseModule == null) {
        this.firebaseModule = FirebaseModule()
      }
      if (networkModule == null) {
        this.networkModule = NetworkModule()
      }
      // The !! assertions hold here because each field was either defaulted above or checked to be
      // non-null.
      return SingletonCImpl(appModule!!, applicationContextModule!!, firebaseModule!!,
          networkModule!!)
    }
  }

  /**
   * Creates the retained-activity component from the singleton. The holder passed to
   * savedStateHandleHolder() is required at build time, but it is only checked for presence and
   * not handed to ActivityRetainedCImpl.
   */
  private class ActivityRetainedCBuilder internal constructor(
    private val singletonCImpl: SingletonCImpl
  ) : ActivityRetainedComponentBuilder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun build(): LexiconApp_HiltComponents.ActivityRetainedC {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
      return ActivityRetainedCImpl(singletonCImpl)
    }

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }
  }

  /**
   * Requires an Activity before build(). The activity is only checked, and the resulting
   * ActivityCImpl keeps just the singleton and retained components.
   */
  private class ActivityCBuilder internal constructor(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ActivityComponentBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    override fun build(): LexiconApp_HiltComponents.ActivityC {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Only activityCImpl is stored; the singleton and retained components come in as plain
   * parameters and are dropped, because FragmentCImpl reaches everything through its activity.
   */
  private class FragmentCBuilder internal constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl
  ) : FragmentComponentBuilder {
    private var fragment: Fragment? = null

    override fun build(): LexiconApp_HiltComponents.FragmentC {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(activityCImpl)
    }

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set or build() throws; only the
   * handle is passed on, and SearchViewModel later receives it.
   */
  private class ViewModelCBuilder internal constructor(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun build(): LexiconApp_HiltComponents.ViewModelC {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }

    override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = savedStateHandle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle):
        ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }
  }

  /**
   * Delegates to its activity component, so a fragment uses the same view model key set, and a
   * builder tied to the same retained component, as its host activity.
   */
  private class FragmentCImpl internal constructor(
    private val activityCImpl: ActivityCImpl
  ) : LexiconApp_HiltComponents.FragmentC() {
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      return activityCImpl.getHiltInternalFactoryFactory()
    }
  }

  /**
   * One instance is created per view model creation. It holds four providers whose ids 0 to 3
   * select the Bookmark, History, Search and Uninstall view models.
   */
  private class ViewModelCImpl internal constructor(
    private val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    private val savedStateHandle: SavedStateHandle
  ) : LexiconApp_HiltComponents.ViewModelC() {
    private val bookmarkViewModelProvider: Provider<BookmarkViewModel>

    private val historyViewModelProvider: Provider<HistoryViewModel>

    private val searchViewModelProvider: Provider<SearchViewModel>

    private val uninstallViewModelProvider: Provider<UninstallViewModel>

    /**
     * These providers are not wrapped in DoubleCheck. Every get() therefore builds a new view
     * model with new repository objects around the shared singleton DAOs, service and reference.
     */
    init {
      this.bookmarkViewModelProvider = SwitchingProvider(singletonCImpl, this, 0)
      this.historyViewModelProvider = SwitchingProvider(singletonCImpl, this, 1)
      this.searchViewModelProvider = SwitchingProvider(singletonCImpl, this, 2)
      this.uninstallViewModelProvider = SwitchingProvider(singletonCImpl, this, 3)
    }

    /**
     * Returns a fresh repository on each call; only the DAO underneath is shared across the app,
     * through the singleton provider.
     */
    fun bookmarkRepositoryImpl(): BookmarkRepositoryImpl {
      return BookmarkRepositoryImpl(singletonCImpl.provideBookmarkDaoProvider.get())
    }

    fun historyRepositoryImpl(): HistoryRepositoryImpl {
      return HistoryRepositoryImpl(singletonCImpl.provideHistoryDaoProvider.get())
    }

    fun searchRepositoryImpl(): SearchRepositoryImpl {
      return SearchRepositoryImpl(singletonCImpl.provideSearchServiceProvider.get())
    }

    fun uninstallRepositoryImpl(): UninstallRepositoryImpl {
      return UninstallRepositoryImpl(singletonCImpl.provideFirebaseDatabaseReferenceProvider.get())
    }

    /**
     * The map is empty, so none of the four view models is built through an assisted factory.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
      return ImmutableMap.of()
    }

    /**
     * Keys are the string KEY constants, and LazyClassKeyMap matches a Class lookup against them
     * by class name. Each Provider<T> is cast to Provider<ViewModel>, which holds because every id
     * yields a ViewModel subclass.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      return LazyClassKeyMap.of(ImmutableMap.of<String, javax.inject.Provider<ViewModel>>(
          BookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.KEY, bookmarkViewModelProvider as javax.inject.Provider<ViewModel>,
          HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.KEY, historyViewModelProvider as javax.inject.Provider<ViewModel>,
          SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.KEY, searchViewModelProvider as javax.inject.Provider<ViewModel>,
          UninstallViewModel_HiltModules_BindsModule_Binds_LazyMapKey.KEY, uninstallViewModelProvider as javax.inject.Provider<ViewModel>))
    }

    private class SwitchingProvider<T> internal constructor(
      private val singletonCImpl: SingletonCImpl,
      private val viewModelCImpl: ViewModelCImpl,
      private val id: Int
    ) : Provider<T> {
      /**
       * Example: a request for SearchViewModel arrives as id 2. It builds a new
       * SearchRepositoryImpl from the cached SearchService and a new HistoryRepositoryImpl, takes
       * the shared bookmark DAO and passes this component's SavedStateHandle. An id outside 0 to 3
       * raises AssertionError.
       */
      override fun get(): T {
        return when (id) {
          0 -> BookmarkViewModel(viewModelCImpl.bookmarkRepositoryImpl()) as T
          1 -> HistoryViewModel(viewModelCImpl.historyRepositoryImpl()) as T
          2 -> SearchViewModel(viewModelCImpl.searchRepositoryImpl(),
              viewModelCImpl.historyRepositoryImpl(), singletonCImpl.provideBookmarkDaoProvider.get(),
              viewModelCImpl.savedStateHandle) as T
          3 -> {
            // The Application comes from the context module given to the root Builder; a null
            // result becomes a NullPointerException instead of reaching UninstallViewModel.
            val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            if (application == null) {
              throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            UninstallViewModel(application, viewModelCImpl.uninstallRepositoryImpl()) as T
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * One per retained activity scope; every activity component it creates shares it.
   */
  private class ActivityRetainedCImpl internal constructor(
    private val singletonCImpl: SingletonCImpl
  ) : LexiconApp_HiltComponents.ActivityRetainedC() {
    private val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck caches the first RetainedLifecycleImpl, so every call to
     * getActivityRetainedLifecycle() on this component returns the same object.
     */
    private val provideActivityRetainedLifecycleProvider: Provider<RetainedLifecycleImpl> =
        DoubleCheck.provider(SwitchingProvider<RetainedLifecycleImpl>())

    /**
     * Each call returns a new builder, so each activity gets its own ActivityCImpl, and all of
     * them point to this retained component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder {
      return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    override fun getActivityRetainedLifecycle(): RetainedLifecycleImpl {
      return provideActivityRetainedLifecycleProvider.get()
    }

    private class SwitchingProvider<T> : Provider<T> {
      override fun get(): T {
        return RetainedLifecycleImpl() as T
      }
    }
  }

  private class ActivityCImpl internal constructor(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : LexiconApp_HiltComponents.ActivityC() {
    private val activityCImpl: ActivityCImpl = this

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Rebuilt on each call from two parts. One is a map from the four view model key strings to
     * true, whose key set names the classes this factory can build through the view model
     * component. The other is a new ViewModelCBuilder bound to this activity's retained component.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val b = true
      val map = LazyClassKeyMap.of(ImmutableMap.of(BookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.KEY, b,
          HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.KEY, b,
          SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.KEY, b,
          UninstallViewModel_HiltModules_KeyModule_Provide_LazyMapKey.KEY, b))
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(map, builder)
    }
  }

  /**
   * Root of the graph; it owns every app-wide object through DoubleCheck-wrapped providers and
   * exposes the ones that child components read.
   */
  private class SingletonCImpl internal constructor(
    private val appModule: AppModule,
    val applicationContextModule: ApplicationContextModule,
    private val firebaseModule: FirebaseModule,
    private val networkModule: NetworkModule
  ) : LexiconApp_HiltComponents.SingletonC() {
    private val singletonCImpl: SingletonCImpl = this

    /**
     * Private because only the two DAO cases read it; the bookmark and history DAOs both come from
     * this one database.
     */
    private val provideBookmarkDatabaseProvider: Provider<BookmarkDatabase>

    /**
     * Public so that ViewModelCImpl can pass the DAO to repositories and to SearchViewModel.
     */
    val provideBookmarkDaoProvider: Provider<BookmarkDao_Impl>

    val provideHistoryDaoProvider: Provider<HistoryDao_Impl>

    private val provideHttpClientProvider: Provider<OkHttpClient>

    private val provideConverterFactoryProvider: Provider<Converter.Factory>

    private val provideRetrofitProvider: Provider<Retrofit>

    val provideSearchServiceProvider: Provider<SearchService>

    val provideFirebaseDatabaseReferenceProvider: Provider<DatabaseReference>

    /**
     * The ids are not in declaration order. A SwitchingProvider reads sibling fields only when
     * get() runs, so dependencies such as Retrofit on the client need only be assigned before the
     * first get(), not earlier in this block. DoubleCheck makes each object a single instance
     * created on first use.
     */
    init {
      this.provideBookmarkDatabaseProvider = DoubleCheck.provider(SwitchingProvider<BookmarkDatabase>(this, 1))
      this.provideBookmarkDaoProvider = DoubleCheck.provider(SwitchingProvider<BookmarkDao_Impl>(this, 0))
      this.provideHistoryDaoProvider = DoubleCheck.provider(SwitchingProvider<HistoryDao_Impl>(this, 2))
      this.provideHttpClientProvider = DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 5))
      this.provideConverterFactoryProvider = DoubleCheck.provider(SwitchingProvider<Converter.Factory>(this, 6))
      this.provideRetrofitProvider = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 4))
      this.provideSearchServiceProvider = DoubleCheck.provider(SwitchingProvider<SearchService>(this, 3))
      this.provideFirebaseDatabaseReferenceProvider = DoubleCheck.provider(SwitchingProvider<DatabaseReference>(this, 7))
    }

    /**
     * Supplies an empty set, contributing no value for this flag.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
      return ImmutableSet.of()
    }

    /**
     * Returns a new builder per call; each retained component it builds shares this singleton.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
      return ActivityRetainedCBuilder(singletonCImpl)
    }

    // Ids match the provider fields set up in the init block above.
    private class SwitchingProvider<T> internal constructor(
      private val singletonCImpl: SingletonCImpl,
      private val id: Int
    ) : Provider<T> {
      /**
       * Dispatches on the id fixed in the init block; an unknown id raises AssertionError.
       */
      override fun get(): T {
        return when (id) {
          0 -> {
            // Going through the database provider creates or reuses the single cached Room
            // database, so the DAO belongs to that one instance.
            val database = singletonCImpl.provideBookmarkDatabaseProvider.get()
            val bookmarkDao = database.getBookmarkDao()
            if (bookmarkDao == null) {
              throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            bookmarkDao as T
          }
          // Builds the Room database for id 1; it runs once, because the field holding this
          // provider is wrapped in DoubleCheck.
          1 -> {
            val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            if (application == null) {
              throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            // Throws IllegalArgumentException if the name is blank, before Room.databaseBuilder
            // receives it.
            if ("bookmark_database".isBlank()) {
              throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            val builder = Room.databaseBuilder(application, BookmarkDatabase::class.java, "bookmark_database")
            // When a schema version change has no matching migration, Room drops and recreates the
            // tables instead of failing. This erases the data behind both the bookmark and the
            // history DAO.
            builder.fallbackToDestructiveMigration()
            builder.build() as T
          }
          2 -> {
            val database = singletonCImpl.provideBookmarkDatabaseProvider.get()
            val historyDao = database.getHistoryDao()
            if (historyDao == null) {
              throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            historyDao as T
          }
          3 -> {
            // On the first call, asking for Retrofit triggers ids 4, 5 and 6 in turn; later calls
            // reuse the cached objects.
            val retrofit = singletonCImpl.provideRetrofitProvider.get()
            // Retrofit creates an implementation of the SearchService interface from its
            // annotations; the result is cached, so the app has one service.
            val service = retrofit.create(SearchService::class.java)
            service as T
          }
          4 -> {
            val client = singletonCImpl.provideHttpClientProvider.get()
            val factory = singletonCImpl.provideConverterFactoryProvider.get()
            val builder = Retrofit.Builder()
            // The base URL comes from NetworkModule.baseUrl(), and the relative paths declared in
            // SearchService are resolved against it.
            builder.baseUrl(NetworkModule.baseUrl())
            builder.client(client)
            builder.addConverterFactory(factory)
            val sandwichScope = SandwichInitializer.sandwichScope
            // Lets service methods return Sandwich ApiResponse values, with
            // SandwichInitializer.sandwichScope given to the adapter factory as its coroutine
            // scope.
            builder.addCallAdapterFactory(ApiResponseCallAdapterFactory.create(sandwichScope))
            builder.build() as T
          }
          5 -> {
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // Connect, write and read limits are each 30 seconds and apply separately, with no
            // overall call timeout set, so one slow request can take longer than 30 seconds in
            // total.
            builder.connectTimeout(30L, unit)
            builder.writeTimeout(30L, unit)
            builder.readTimeout(30L, unit)
            builder.build() as T
          }
          // Moshi converts JSON bodies into the return types that SearchService declares.
          6 -> MoshiConverterFactory.create() as T
          // The root reference of the default FirebaseDatabase instance; it is cached and passed
          // to every UninstallRepositoryImpl.
          7 -> FirebaseDatabase.getInstance().reference as T
          else -> throw AssertionError(id)
        }
      }
    }
  }
}
